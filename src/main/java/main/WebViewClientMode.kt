package main

/**
 * What LazyFactory 29 (and every selector above 28) builds for DazepixelApplication.factory29.
 * Nothing reads that field, so what it held can't be told from the code: it holds nothing.
 */
class WebViewClientMode
