// Renamed appcompat ActionMenuPresenter (package-private in androidx.appcompat.widget): named as its public base BaseMenuPresenter; callback is the real getCallback, menu its protected mMenu read from the real object.
package menuview

import androidx.appcompat.view.menu.BaseMenuPresenter
import androidx.appcompat.view.menu.MenuBuilder

typealias ActionMenuPresenter = BaseMenuPresenter

/** BaseMenuPresenter's menu (mMenu). */
val BaseMenuPresenter.menu: MenuBuilder?
    get() = BaseMenuPresenter::class.java.getDeclaredField("mMenu").apply { isAccessible = true }.get(this) as MenuBuilder?
