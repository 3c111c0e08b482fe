/*
 * Holds a fixed, ordered list of creature entries and turns a stored string into one of their
 * keys. resolveKey trims the input and first tries an exact key match through findByKey. If that
 * fails, it compares the Chinese name, English name and aliases of each entry, ignoring case.
 * canonicalId simply forwards to resolveKey. Every lookup is a linear scan of the same list, so
 * list order decides which entry wins when two could match, and nothing is cached or changed after
 * the list is built.
 */
package app.core

/**
 * As a singleton, the list below is built once, when the object is first used, and every caller
 * shares it.
 */
object AvatarCatalog {
  /**
   * Each key in this list appears once, and no name or alias repeats another entry's, ignoring
   * case, so a lookup has at most one intended match. A new entry whose name or alias equals an
   * existing one would lose to the earlier entry in resolveKey. Entries without aliases rely on
   * the constructor's default for that parameter.
   */
  val avatars =
    listOf(
      CreatureCatalogEntry(key = "editor-alaskan", nameZh = "阿拉斯加犬", nameEn = "Alaskan"),
      CreatureCatalogEntry(key = "editor-american-shorthair", nameZh = "美短猫", nameEn = "American Shorthair"),
      CreatureCatalogEntry(key = "editor-alpaca", nameZh = "羊驼", nameEn = "Alpaca"),
      CreatureCatalogEntry(key = "editor-arcticfox-blue-scarf", nameZh = "蓝围巾北极狐", nameEn = "Arctic Fox"),
      CreatureCatalogEntry(key = "editor-beagle", nameZh = "比格犬", nameEn = "Beagle"),
      CreatureCatalogEntry(key = "editor-beagle-red-scarf", nameZh = "红围巾比格犬", nameEn = "Beagle in Red Scarf"),
      CreatureCatalogEntry(key = "editor-beaver", nameZh = "河狸", nameEn = "Beaver"),
      CreatureCatalogEntry(key = "editor-bichon", nameZh = "比熊犬", nameEn = "Bichon"),
      CreatureCatalogEntry(key = "editor-bird", nameZh = "小鸟", nameEn = "Bird"),
      CreatureCatalogEntry(key = "editor-black-panther", nameZh = "黑豹", nameEn = "Black Panther"),
      CreatureCatalogEntry(key = "editor-brown-bear", nameZh = "棕熊", nameEn = "Brown Bear"),
      CreatureCatalogEntry(key = "editor-capybara", nameZh = "水豚", nameEn = "Capybara"),
      CreatureCatalogEntry(key = "editor-cat", nameZh = "猫咪", nameEn = "Cat"),
      CreatureCatalogEntry(key = "editor-cheetah", nameZh = "猎豹", nameEn = "Cheetah"),
      CreatureCatalogEntry(key = "editor-corgi", nameZh = "柯基犬", nameEn = "Corgi"),
      CreatureCatalogEntry(key = "editor-cow", nameZh = "奶牛", nameEn = "Cow"),
      CreatureCatalogEntry(key = "editor-cow-cat", nameZh = "奶牛猫", nameEn = "Tuxedo Cat"),
      CreatureCatalogEntry(key = "editor-dachshund", nameZh = "腊肠犬", nameEn = "Dachshund"),
      CreatureCatalogEntry(key = "editor-deer", nameZh = "小鹿", nameEn = "Deer"),
      CreatureCatalogEntry(key = "editor-dog", nameZh = "小狗", nameEn = "Dog"),
      CreatureCatalogEntry(key = "editor-dragon", nameZh = "小龙", nameEn = "Dragon"),
      CreatureCatalogEntry(key = "editor-dutch-rabbit", nameZh = "荷兰兔", nameEn = "Dutch Rabbit"),
      CreatureCatalogEntry(key = "editor-dwarf-rabbit", nameZh = "侏儒兔", nameEn = "Dwarf Rabbit"),
      CreatureCatalogEntry(key = "editor-fox", nameZh = "狐狸", nameEn = "Fox"),
      CreatureCatalogEntry(key = "editor-german-shepherd", nameZh = "德国牧羊犬", nameEn = "German Shepherd"),
      CreatureCatalogEntry(key = "editor-golden", nameZh = "金毛犬", nameEn = "Golden Retriever"),
      CreatureCatalogEntry(key = "editor-gray-rabbit", nameZh = "灰兔", nameEn = "Gray Rabbit"),
      CreatureCatalogEntry(key = "editor-hedgehog", nameZh = "刺猬", nameEn = "Hedgehog"),
      CreatureCatalogEntry(key = "editor-horse", nameZh = "小马", nameEn = "Horse"),
      CreatureCatalogEntry(key = "editor-lion", nameZh = "狮子", nameEn = "Lion"),
      CreatureCatalogEntry(key = "editor-maltese", nameZh = "马尔济斯犬", nameEn = "Maltese"),
      CreatureCatalogEntry(key = "editor-moose", nameZh = "驼鹿", nameEn = "Moose"),
      CreatureCatalogEntry(key = "editor-orangecat", nameZh = "橘猫", nameEn = "Orange Cat"),
      CreatureCatalogEntry(key = "editor-otter", nameZh = "水獭", nameEn = "Otter"),
      CreatureCatalogEntry(key = "editor-panda", nameZh = "熊猫", nameEn = "Panda"),
      CreatureCatalogEntry(key = "editor-pig", nameZh = "小猪", nameEn = "Pig"),
      CreatureCatalogEntry(key = "editor-red-longtailed-tit", nameZh = "红头长尾山雀", nameEn = "Red-headed Tit"),
      CreatureCatalogEntry(key = "editor-redpanda", nameZh = "小熊猫", nameEn = "Red Panda"),
      CreatureCatalogEntry(key = "editor-schnauzer", nameZh = "雪纳瑞", nameEn = "Schnauzer"),
      CreatureCatalogEntry(key = "editor-schnauzer-blue-scarf", nameZh = "蓝围巾雪纳瑞", nameEn = "Schnauzer in Blue Scarf"),
      CreatureCatalogEntry(key = "editor-scottish-collie", nameZh = "苏格兰牧羊犬", nameEn = "Scottish Collie"),
      CreatureCatalogEntry(key = "editor-sea-otter", nameZh = "海獭", nameEn = "Sea Otter"),
      CreatureCatalogEntry(key = "editor-sheep", nameZh = "绵羊", nameEn = "Sheep"),
      CreatureCatalogEntry(key = "editor-snow-leopard", nameZh = "雪豹", nameEn = "Snow Leopard"),
      CreatureCatalogEntry(key = "editor-teddy", nameZh = "泰迪犬", nameEn = "Teddy"),
      CreatureCatalogEntry(key = "editor-tibetan-mastiff", nameZh = "藏獒", nameEn = "Tibetan Mastiff"),
      CreatureCatalogEntry(key = "editor-unicorn", nameZh = "独角兽", nameEn = "Unicorn"),
      CreatureCatalogEntry(key = "editor-whitechicken", nameZh = "白羽鸡", nameEn = "White Chicken"),
      CreatureCatalogEntry(key = "editor-wolf", nameZh = "狼", nameEn = "Wolf"),
      CreatureCatalogEntry(key = "editor-wzpet-5000014", nameZh = "冬铃", nameEn = "Winterbell", aliases = listOf("鲁道夫", "Rudolph")),
      CreatureCatalogEntry(key = "editor-wzpet-5000020", nameZh = "雪团", nameEn = "Snowpuff", aliases = listOf("迷你雪人", "Mini Yeti")),
      CreatureCatalogEntry(key = "editor-wzpet-5000030", nameZh = "青焰", nameEn = "Greenflare", aliases = listOf("绿龙", "Green Dragon")),
      CreatureCatalogEntry(key = "editor-wzpet-5000031", nameZh = "赤焰", nameEn = "Redflare", aliases = listOf("红龙", "Red Dragon")),
      CreatureCatalogEntry(key = "editor-wzpet-5000162", nameZh = "阿洛", nameEn = "Aro", aliases = listOf("亚伦", "Aaron")),
      CreatureCatalogEntry(key = "editor-wzpet-5000176", nameZh = "跳麦", nameEn = "Hopgrain", aliases = listOf("袋鼠", "Kangaroo")),
      CreatureCatalogEntry(key = "editor-wzpet-5000249", nameZh = "绒栗", nameEn = "Plushnut", aliases = listOf("绒毛泰迪", "Fluffy Teddy")),
      CreatureCatalogEntry(key = "editor-wzpet-5000414", nameZh = "波点", nameEn = "Bobble", aliases = listOf("小波波", "Lil' Bobble")),
      CreatureCatalogEntry(key = "editor-wzpet-5000432", nameZh = "粉潮", nameEn = "Pinktide", aliases = listOf("粉粉海豹", "Pinker Seal")),
      CreatureCatalogEntry(key = "editor-wzpet-5000578", nameZh = "小影", nameEn = "Shadelet", aliases = listOf("小影子", "Lil Shade")),
      CreatureCatalogEntry(key = "editor-wzpet-5000588", nameZh = "宾豆", nameEn = "Binbean", aliases = listOf("宾克斯猫", "Binx Cat")),
      CreatureCatalogEntry(key = "editor-wzpet-5000906", nameZh = "泡云", nameEn = "Bubblecloud", aliases = listOf("泡泡羊驼", "Puffy Paca")),
      CreatureCatalogEntry(key = "editor-wzpet-5000907", nameZh = "绒云", nameEn = "Fleececloud", aliases = listOf("绒绒羊驼", "Fluffy Paca")),
    )

  /**
   * Compares against the key exactly, case-sensitively and without trimming, so " editor-cat" or
   * "EDITOR-CAT" returns null here. Otherwise returns the first entry in list order whose key
   * matches.
   */
  fun findByKey(key: String): CreatureCatalogEntry? = avatars.firstOrNull { it.key == key }

  /** The canonical key of a stored creature id (see [resolveKey]), as the collection sync names it. */
  fun canonicalId(storedValue: String): String? = resolveKey(storedValue)

  // Accepts a key or a Chinese/English name or alias (case-insensitive) and returns the matching key.
  fun resolveKey(storedValue: String): String? {
    // Only the input is trimmed; keys, names and aliases are compared as stored. For example, "
    // rudolph " becomes "rudolph".
    val trimmed = storedValue.trim()
    // An exact key returns at once, and because the returned key equals the trimmed input, this
    // step only confirms that it exists. A key in another case, such as "Editor-Cat", misses here
    // and also matches no name below, so it resolves to null.
    findByKey(trimmed)?.key?.let { return it }
    // For each entry in list order, builds the candidates nameZh, nameEn and aliases and tests
    // them with equals(ignoreCase = true); the first entry with any hit supplies the key. Tracing
    // "rudolph": no key matches, then the alias "Rudolph" of the Winterbell entry matches ignoring
    // case, giving "editor-wzpet-5000014". Chinese text has no case, so it must match exactly;
    // input that matches nothing yields null.
    return avatars.firstOrNull { avatar ->
      (listOf(avatar.nameZh, avatar.nameEn) + avatar.aliases).any { candidate ->
        candidate.equals(trimmed, ignoreCase = true)
      }
    }?.key
  }
}
