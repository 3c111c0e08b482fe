/*
 * Turns app messages into display text. A few coin, bag and gacha messages are first mapped to
 * fixed Chinese wording and passed to LocaleText.text; with translation off, everything else comes
 * back unchanged. With translation on, a known first line or known prefix is translated and the
 * rest of the message is run through the same function again, so compound messages are handled
 * piece by piece. Messages that match none of those are tried against whole-message patterns, then
 * an exact-text table, and finally LocaleText.text.
 */
package app.util2

import app.serializers.SerializerLambda
import app.localization.Localizer

object ErrorMessages {

    @JvmStatic
    fun localizeMessage(message: String, equipmentName: (String) -> String): String {
        val lowercase = message.lowercase()
        val s = when {
            // The English checks run on the lowercased message, so they ignore case: Bag Full
            // matches the second branch. Branches are tried in order and the first match wins.
            message == "金币不足" || lowercase.contains("insufficient coin", ignoreCase = false) -> "金币不足，再陪伙伴走一程吧"
            message == "背包已满，请先回收一件装备" || lowercase.contains("bag full", ignoreCase = false) -> "背包已满，先整理一下背包"
            message == "这次抽卡已处理完成" || lowercase.contains("already resolved", ignoreCase = false) -> "这次抽卡已处理完成"
            lowercase.contains("roll not found", ignoreCase = false) -> "这次抽卡状态已过期，请重新打开抽卡"
            lowercase.contains("no styles available", ignoreCase = false) -> "抽卡配置暂时不可用，请稍后重试"
            else -> null
        }
        
        // This rewrite happens before the translation check, so these messages are rewritten even
        // when translation is off.
        if (s != null) {
            return LocaleText.text(s)
        }
        
        if (!Localizer.isTranslationActive) {
            return message
        }

        // Known first lines: translate the line, then the rest of the message
        val linePrefixes = listOf(
            Pair(
                "上次同行意外中断，自动结算失败，请结束当前专注后重试。",
                "The previous Buddy Walk ended unexpectedly and couldn't be settled. End the current focus session and try again."
            ),
            Pair(
                "加入同行房间失败，请检查网络。",
                "Couldn't join Buddy Walk. Check your network."
            ),
            Pair(
                "同行已退出，但专注结算失败，请重试。",
                "Buddy Walk ended, but the focus session couldn't be settled. Please try again."
            ),
            Pair(
                "结算失败，请检查网络后重试。进度已保留。",
                "Settling failed — check your connection and try again. Your progress is saved."
            ),
            Pair(
                "装备奖励结算失败，可前往抽卡页继续处理。",
                "The equipment reward couldn't be resolved. Continue from Gacha."
            ),
            Pair(
                "专注续接失败，请重试。",
                "Focus couldn't be resumed. Please try again."
            ),
            Pair(
                "上一段专注已结算，但恢复失败，请重新开始。",
                "The previous focus segment was settled, but resuming failed. Start a new focus session."
            ),
            Pair(
                "专注结算失败，请重试。",
                "Focus couldn't be settled. Please try again."
            )
        )
        
        // Finds the first pair, in list order, whose Chinese line starts the message.
        val startsWithFunction = linePrefixes.iterator()
        var found = false
        var firstElement: Pair<String, String>? = null
        
        while (startsWithFunction.hasNext()) {
            val nextElement = startsWithFunction.next()
            // A line only counts when a newline follows it; the bare line on its own does not
            // match here.
            if (message.startsWith(nextElement.first + "\n", ignoreCase = false)) {
                found = true
                firstElement = nextElement
                break
            }
        }
        
        val d = if (!found) null else firstElement

        if (d != null) {
            val prefix = d.first
            val translation = d.second
            val suffix = message.removePrefix(prefix + "\n")
            // The remainder goes back through the whole function, so it may itself be a known
            // line, prefix or pattern. Example: 专注续接失败，请重试。 then a newline then 金币不足 yields the
            // English line, a newline, and the first-block result for 金币不足. Each call strips a
            // non-empty prefix, so the recursion ends.
            val remainder = localizeMessage(suffix, equipmentName)
            return CommonUtils.concat3(translation, "\n", remainder)
        }

        // Known prefixes: translate the prefix, then the rest of the message
        val zippedList = listOf(
            Pair("启动离线专注失败：", "Failed to start offline focus: "),
            Pair("消息发送失败：", "Couldn't send the message: "),
            Pair("提交失败：", "Submit failed: "),
            Pair("记录加载失败：", "Couldn't load history: ")
        )
        var found1 = false
        var firstElement1: Pair<String, String>? = null
        val iterator = zippedList.iterator()
        
        while (iterator.hasNext()) {
            val nextElement = iterator.next()
            // Prefixes need no newline and include the full-width colon; 提交失败：timeout becomes
            // Submit failed: plus the localized timeout, which falls through to LocaleText.text.
            if (message.startsWith(nextElement.first, ignoreCase = false)) {
                found1 = true
                firstElement1 = nextElement
                break
            }
        }
        
        val mappingEntry = if (!found1) null else firstElement1

        if (mappingEntry != null) {
            val prefix = mappingEntry.first
            val translation = mappingEntry.second
            val suffix = message.removePrefix(prefix)
            val remainder = localizeMessage(suffix, equipmentName)
            return CommonUtils.concat(translation, remainder)
        } else {
            // The pattern must match the whole message; the item name between the corner brackets
            // is handed to equipmentName.
            val pattern = Regex("^已装备「(.+)」$")
            
            val matchResult = pattern.matchEntire(message)
            if (matchResult != null) {
                val itemNameStr = matchResult.groupValues[1]
                return "Equipped “" + equipmentName.invoke(itemNameStr) + "”"
            } else {
                val pattern2 = Regex("^已腾出背包空间并装备「(.+)」$")
                
                val matchResult2 = pattern2.matchEntire(message)
                if (matchResult2 != null) {
                    val itemNameStr = matchResult2.groupValues[1]
                    return "Made bag space and equipped “" + equipmentName.invoke(itemNameStr) + "”"
                } else {
                    // The coin amount must be all digits and is copied into the English text
                    // unchanged.
                    val pattern3 = Regex("^已回收，获得 (\\d+) 金币$")
                    
                    val matchResult3 = pattern3.matchEntire(message)
                    if (matchResult3 != null) {
                        val str1 = matchResult3.groupValues[1]
                        return "Recycled for $str1 coins"
                    } else {
                        // The colon after the closing parenthesis is optional and may be ASCII or
                        // full-width. A blank description is dropped, and any other description is
                        // kept untranslated: HTTP 413 with ：too large yields Screenshot upload
                        // failed (HTTP 413): too large.
                        val pattern4 = Regex("^截图上传失败（HTTP (\\d+)）(?::|：)?(.*)$")
                        
                        val matchResult4 = pattern4.matchEntire(message)
                        if (matchResult4 != null) {
                            val str2 = matchResult4.groupValues[2]
                            val descStr = if (str2.isBlank()) null else str2
                            val codeStr = matchResult4.groupValues[1]
                            
                            val descStrFormatted = descStr?.let { ": $it" } ?: ""
                            return "Screenshot upload failed (HTTP $codeStr)$descStrFormatted"
                        } else {
                            // Only exact, whole-message matches translate here; any other text
                            // goes to LocaleText.text.
                            when (message) {
                                "无法读取所选截图" -> return "The selected screenshot couldn't be read."
                                "截图转换失败" -> return "The screenshot couldn't be converted."
                                "上次同行意外中断，已自动退出并结算" -> return "The previous Buddy Walk ended unexpectedly and was settled automatically."
                                "反馈已提交，谢谢你。" -> return "Feedback submitted. Thank you."
                                "连接失败，请稍后重试" -> return "Connection failed. Please try again later."
                                "背包已满，请先回收一件装备" -> return "Your bag is full. Recycle an item first."
                                "登录状态已失效" -> return "Your session has expired."
                                "上传服务未返回截图地址" -> return "The upload service returned no screenshot URL."
                                "无法解码所选截图" -> return "The selected screenshot couldn't be decoded."
                                "这次抽卡已处理完成" -> return "This pull has already been handled."
                                "提交成功。偷偷奖励了 100 金币，不要告诉别的用户哦。" -> return "Submitted. You secretly earned 100 coins — don't tell the others."
                                "同行连接已断开，请重新加入" -> return "Buddy Walk disconnected. Please rejoin."
                                "网络连接失败，请重试" -> return "Network error. Please try again."
                                "截图超过 5MB，请重新选择" -> return "The screenshot is over 5 MB. Choose another one."
                                "金币不足" -> return "Not enough coins"
                                "离线专注是会员功能。开通会员后即可放下手机，时间照常累计。" -> return "Offline Focus is a Premium feature. Upgrade to put your phone down while time keeps counting."
                                "已有一条记录正在审核，请等待审核完成。" -> return "One submission is already under review. Please wait for it to finish."
                                "网络连接超时，请重试" -> return "The connection timed out. Please try again."
                                "截图内容为空" -> return "The screenshot is empty."
                                "所选文件不是有效图片" -> return "The selected file isn't a valid image."
                                else -> return LocaleText.text(message)
                            }
                        }
                    }
                }
            }
        }
    }

    fun localizeMessageSimple(message: String): String {
        // Passes SerializerLambda(2) as the item-name function, cast to a String-to-String
        // function type.
        return localizeMessage(message, SerializerLambda(2) as (String) -> String)
    }
}
