/*
 * Shows the reward store terms text and records when the user accepts it. The back arrow and
 * Decline both close the screen without writing anything. Accept stores showTermsAndPolicy as
 * false in the private "mypref" preferences. It then either shows the common block dialog when the
 * reward store is blocked, or opens the reward store and closes itself.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.R;

public class RewardTermsAndConditionsActivity extends AppCompatActivity {

    TextView tv_Reward_Terms_Desc;
    Button btn_Reward_Terms_Desc_Decline,btn_Reward_Terms_Desc_Accept;

    /**
     * Fixed text shown verbatim in the description view; the leading and trailing blank lines are
     * part of the string and appear as empty space above and below the terms.
     */
    private String TermsOfUse ="\n" +
            "\n" +
            "\n" +
            "Terms and Conditions\n" +
            "\n" +
            "\n" +
            "1. By downloading and using the App, these terms will automatically apply to you.. You should make sure therefore that you read them carefully before using either app. We are offering you these apps to use for your own personal use without cost. You should be aware that you cannot send it to anyone else, nor are you allowed to copy, or modify either app, any part of the apps, or our trademarks in any way. \n" +
            "\n" +
            "2. The App stores and processes personal data that you have provided to us so. It’s your responsibility to keep your phone and access to the app secure. \n" +
            "\n" +
            "3. The Brightfield name and logo, and other Brightfield trademarks, service marks, graphics and logos used in connection with the App are trademarks of Brightfield.  Other trademarks, service marks, graphics and logos used in connection with the App are the trademarks of their respective owners.  These  Trademarks may not be copied, imitated or used, in whole or in part, without the prior written permission of Brightfield or the applicable trademark holder. The App and the content featured in the App are protected by copyright, trademark, patent and other intellectual property and proprietary rights which are reserved to Brightfield and its licensors.\n" +
            "\n" +
            "4.. Prohibited Uses\n" +
            "\n" +
            "You agree not to use the App in any way that:\n" +
            "\n" +
            "is unlawful, illegal or unauthorised;\n" +
            "is defamatory of any other person;\n" +
            "is obscene or offensive;\n" +
            "promotes discrimination based on race, sex, religion, nationality, disability, sexual orientation or age;\n" +
            "infringes any copyright, database right or trade mark of any other person;\n" +
            "is likely to harass, upset, embarrass, alarm or annoy any other person;\n" +
            "is likely to disrupt our service in any way; or\n" +
            "advocates, promotes or assists any unlawful act such as (by way of example only) copyright infringement or computer misuse.\n" +
            "\n" +
            "5. Indemnification\n" +
            "\n" +
            "You agree to indemnify Brightfield for any breach of these App Terms. Brightfield reserves the right to control the defence and settlement of any third party claim for which you indemnify Brightfield under these App Terms and you will assist us in exercising such rights.\n" +
            "\n" +
            "6. No Promises\n" +
            "\n" +
            "Brightfield provides the App on an ‘as is’ and ‘as available’ basis without any promises or representations, express or implied. In particular, Brightfield does not warrant or make any representation regarding the validity, accuracy, reliability or availability of the App or its content. \n" +
            "\n" +
            "To the fullest extent permitted by applicable law, Brightfield hereby excludes all promises, whether express or implied, including any promises that the App is fit for purpose, of satisfactory quality, non-infringing, is free of defects, is able to operate on an uninterrupted basis, that the use of the App by you is in compliance with laws or that any information that you transmit in connection with this App will be successfully, accurately or securely transmitted.\n" +
            "\n" +
            "7. Reliance on Information\n" +
            "\n" +
            "The App is intended to provide general information only and, as such, should not be considered as a substitute for advice covering any specific situation. You should seek appropriate advice before taking or refraining from taking any action in reliance on any information contained in the App.\n" +
            "\n" +
            "8. Exclusion of Brightfield's Liability\n" +
            "\n" +
            "Nothing in these App Terms shall exclude or in any way limit Brightfield's liability for death or personal injury caused by its negligence or for fraud or any other liability to the extent the same may not be excluded or limited as a matter of law.\n" +
            "\n" +
            "To the fullest extent permitted under applicable law, in no event shall Brightfield be liable to you with respect to use of the App and/or be liable to you for any direct, indirect, special or consequential damages including, without limitation, damages for loss of goodwill, lost profits, or loss, theft or corruption of your information, the inability to use the App, Device failure or malfunction.\n" +
            "\n" +
            "Brightfield shall not be liable even if it has been advised of the possibility of such damages, including without limitation damages caused by error, omission, interruption, defect, failure of performance, unauthorised use, delay in operation or transmission, line failure, computer virus, worm, Trojan horse or other harm. \n" +
            "\n" +
            "9. General\n" +
            "\n" +
            "These App Terms shall be governed by the laws of India and the parties submit to the exclusive jurisdiction of the courts of Mumbai to resolve any dispute between them arising under or in connection with these App Terms.\n" +
            "\n" +
            "If any provision (or part of a provision) of these App Terms is found by any court or administrative body of competent jurisdiction to be invalid, unenforceable or illegal, such term, condition or provision will to that extent be severed from the remaining terms, conditions and provisions which will continue to be valid to the fullest extent permitted by law.\n" +
            "\n" +
            "10. Contact Us\n" +
            "\n" +
            "If you have any questions regarding our App, you can email us info@brightfield.example" +
            "\n" +
            "\n";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_terms_and_conditions);

        TextView tv_Common_Header_Black=(TextView)findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Header_Back=(RelativeLayout)findViewById(R.id.rl_Header_Back);
        tv_Common_Header_Black.setText("Reward Store");
        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // These views come from the terms layout, while the header title and back arrow above come
        // from the shared header.
        tv_Reward_Terms_Desc = findViewById(R.id.tv_Reward_Terms_Desc);
        btn_Reward_Terms_Desc_Decline = findViewById(R.id.btn_Reward_Terms_Desc_Decline);
        btn_Reward_Terms_Desc_Accept = findViewById(R.id.btn_Reward_Terms_Desc_Accept);

        // Declining only closes the screen. The preference is not touched, so the flag keeps
        // whatever value it had before.
        btn_Reward_Terms_Desc_Decline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btn_Reward_Terms_Desc_Accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetched from the application context, so the "mypref" file is the same one that
                // any other screen opening it by that name in private mode sees.
                SharedPreferences sp =getApplicationContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
                // commit() writes synchronously before the next step runs, unlike apply(). The
                // flag is saved in both branches below, so acceptance is kept even when the store
                // turns out to be blocked.
                sp.edit().putBoolean("showTermsAndPolicy", false).commit();
                // When the reward store is blocked, the common block dialog is shown on this screen
                // instead of opening the store, so the screen stays for the dialog.
                if (Utility.getInstance().isRewardStoreBlocked()) {
                    Utility.getInstance().showCommonBlockAlertDialog(RewardTermsAndConditionsActivity.this);
                } else {
                    Intent i = new Intent(RewardTermsAndConditionsActivity.this, RewardStoreActivity.class);
                    startActivity(i);
                    // The terms screen does not stay on the back stack behind the store.
                    finish();
                }
            }
        });

        // The text is set after the listeners are wired; nothing above depends on it, so the order
        // of these steps does not matter here.
        tv_Reward_Terms_Desc.setText(TermsOfUse);

    }
}
