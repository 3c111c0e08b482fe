package yg

import app.buddy.FocusViewModel

/**
 * R8 lambda of the main screen's wardrobe (app.buddy.MainScreen): an owned item handed over by its
 * name is recycled for coins (FocusViewModel.recycleItem).
 */
class i1_2(private val viewModel: FocusViewModel) : (Any?) -> Any? {
    override fun invoke(itemName: Any?): Any? {
        viewModel.recycleItem(itemName as String)
        return Unit
    }
}
