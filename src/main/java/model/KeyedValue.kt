package model

/** Any value whose hash code is mixed with a seed and a multiplier (CommonUtils.hashWithObject). */
typealias KeyedValue = Any
