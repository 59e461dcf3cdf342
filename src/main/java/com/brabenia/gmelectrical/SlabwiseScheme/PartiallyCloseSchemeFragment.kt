package com.brabenia.gmelectrical.SlabwiseScheme

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
/**
 * Private to this file, like ARG_PARAM1 above.
 */
private const val ARG_PARAM2 = "param2"
