package viewmodel

/**
 * 以 [initialExtras] 的内容为初始值的 CreationExtras 实现。
 *
 * @param initialExtras 用于转换的初始 CreationExtras 实例。
 */
class MutableExtras(
    initialExtras: CreationExtras,
) : CreationExtras() {
    init {
        // Copies the entries once, so later changes to initialExtras do not show up here.
        extras.putAll(initialExtras.extras)
    }
}
