package com.melreno.dazepixel.domain

/** The focus category, as the view model's method references name it. */
typealias FocusCategory = app.model.FocusCategory
