package app.core

typealias SpendParams = BuddyMessageBody
