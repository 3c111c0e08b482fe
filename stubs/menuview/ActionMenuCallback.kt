// Renamed appcompat menu presenter callback under its second name (menuview.ActionMenuCallback, beside menu.MenuPresenterCallback in the same class's supertypes): the real MenuPresenter.Callback, adding no member.
package menuview

import androidx.appcompat.view.menu.MenuPresenter

interface ActionMenuCallback : MenuPresenter.Callback
