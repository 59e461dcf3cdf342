/*
 * Fragment that inflates its layout and looks up the RecyclerView inside it during onCreateView.
 * updateRecyclerView stores the given list in a field and replaces any list stored earlier.
 */
package com.brabenia.gmelectrical.SlabwiseScheme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.brabenia.gmelectrical.Common.BaseGenericRecyclerViewAdapter
import com.brabenia.gmelectrical.R
import com.brabenia.gmelectrical.SlabwiseScheme.Model.SlabwiseSchemeData

import java.util.ArrayList

class OngoingSchemeFragment : Fragment() {

    private var ongoingSchemeList: ArrayList<SlabwiseSchemeData>? = null
    private var mAdapter: BaseGenericRecyclerViewAdapter<SlabwiseSchemeData>? = null

    /* UI Components */
    private var rv_Ongoing_Scheme_List: RecyclerView? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val itemView = inflater.inflate(R.layout.fragment_ongoing_scheme, container, false)

        /* View Initialization */
        LoadOngoingSchemeUI(itemView)

        return itemView
    }

    /**
     * This must run after inflation because it searches the inflated view; until then, the
     * RecyclerView field stays null.
     */
    private fun LoadOngoingSchemeUI(view: View){
        rv_Ongoing_Scheme_List = view.findViewById(R.id.rv_Ongoing_Scheme_List)
    }

    /**
     * The field keeps a reference to the caller's list rather than a copy, so later changes the
     * caller makes to that list are visible through this field.
     */
    fun updateRecyclerView(ongoingSchemeList: ArrayList<SlabwiseSchemeData>){
        this.ongoingSchemeList = ongoingSchemeList
    }
}
