package state

/**
 * The value CommonUtils.createCollector stores in the composition. Nothing else names it and no
 * caller reads it back, so what it held can't be told: the plainest object to remember.
 */
class RememberedHolder
