package com.brabenia.gmelectrical.Dashboard.Model
