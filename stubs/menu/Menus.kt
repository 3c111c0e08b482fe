// Renamed appcompat menu classes (androidx.appcompat.view.menu: MenuBuilder, SubMenuBuilder, MenuPresenter.Callback): joined to the real types; rootMenu is getRootMenu of the parent menu.
package menu

import android.view.Menu

typealias MenuBuilder = androidx.appcompat.view.menu.MenuBuilder

typealias SubMenuBuilder = androidx.appcompat.view.menu.SubMenuBuilder

typealias MenuPresenterCallback = androidx.appcompat.view.menu.MenuPresenter.Callback

/** MenuBuilder.getRootMenu of a sub-menu's parent (a MenuBuilder). */
fun Menu.rootMenu(): androidx.appcompat.view.menu.MenuBuilder = (this as androidx.appcompat.view.menu.MenuBuilder).rootMenu
