package app.core

typealias MatchSettings = MatchJoinBody
