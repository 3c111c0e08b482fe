package pixel

/** Where the travel stage's walk is: [progress] runs from 0 (set out) to 1 (arrived). */
data class TravelMotion(val progress: Float)
