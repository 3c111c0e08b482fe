package com.melreno.dazepixel.domain

/** The buddy channel a focus joins (the one BuddyFlowPrefs saves). */
typealias BuddyChannel = app.model.BuddyChannelEvent
