/*
 * Declares two file-private string constants that hold argument key names.
 */
package com.brabenia.gmelectrical.SlabwiseScheme

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
