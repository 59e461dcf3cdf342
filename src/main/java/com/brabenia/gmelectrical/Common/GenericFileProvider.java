/*
 * A FileProvider with nothing added; every behaviour comes from FileProvider itself.
 */
package com.brabenia.gmelectrical.Common;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {


}
