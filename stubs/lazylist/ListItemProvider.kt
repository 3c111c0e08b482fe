// Renamed androidx.compose.foundation.lazy.LazyListItemProviderImpl constructor (state, content, key map; the item scope made here as the library does): hands on to the real class.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package lazylist

import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListItemProvider
import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap

/** LazyListItemProviderImpl(state, intervalContent, LazyItemScopeImpl(), keyIndexMap) */
fun ListItemProvider(
    state: LazyListState,
    intervalContent: LazyListIntervalContent,
    keyIndexMap: LazyLayoutKeyIndexMap,
): LazyListItemProvider = LazyListItemProviderImpl(state, intervalContent, LazyItemScopeImpl(), keyIndexMap)
