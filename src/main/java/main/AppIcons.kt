package main

/**
 * What LazyFactory 27 builds for DazepixelApplication.clock. Nothing reads that field, so what it
 * held can't be told from the code: it holds nothing.
 */
class AppIcons
