package board

import leaderboard.RankingDefinition

/** A leaderboard board, as the board thumbnails name it. */
typealias Board = RankingDefinition
