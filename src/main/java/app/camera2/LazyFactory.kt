/*
 * Maps one integer selector, fixed at construction, to one of 30 actions that invoke runs on every
 * call. An action builds a new object, returns a shared instance or default, or reads a holder's
 * field only to force its class to initialize and then returns null. Nothing is cached, so every
 * call repeats the work; selector 6, for example, yields a different random UUID each time. Any
 * selector outside 0 to 28, including negatives, takes the else branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.camera2

import android.os.StatFs
import app.backhandler.ProviderHolderA
import app.backhandler.ProviderHolderB
import app.closures.ComposerUtils
import app.graphics.Easing
import app.graphics.TimestampHolder
import app.ui.composeui.Defaults
import app.ui.pixel.AppModules
import ui.density.CounterState
import ui.density.invoke
import auth.AuthProviderBase
import auth.EmailProviderConfig
import auth.EmailProviderSerializer
import auth.OtpProviderConfig
import auth.OtpProviderSerializer
import auth.PhoneProviderConfig
import auth.PhoneProviderSerializer
import callbacks.ActionCallback
import client.ClientConfig
import client.ClientDefaults
import client.ClientModule
import com.melreno.dazepixel.DazepixelApplication
import common.EmptyValue
import config.ConfigHolder
import config.ConfigValue
import datasource.DataSource
import datasource.MapModule
import diskcache.SizedDiskCache
import filesystem.StorageRoots
import jwt.JwtAlgorithm
import limits.RangeUtils
import lookup.ClassLookup
import main.AppIcons
import main.SessionSyncPreferences
import main.WebViewClientMode
import modules.SessionModule
import modules.StorageModule
import numbers.BitMaskUtil
import numbers.next
import settings.SettingsBuilder
import settings.SettingsHolder
import java.util.UUID
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

class LazyFactory(@JvmField val selector: Int) : ActionCallback {
    override fun invoke(): Any? = when (selector) {
        0 -> ArrayListSerializer(StringSerializer)
        1 -> TimestampHolder(Easing.fromInt(1308617531))
        2 -> {
            // Reads the field only so that its class gets initialized.
            AppModules.local
            null
        }
        // Selectors 3 and 4 both build a new CounterState starting at 0, a separate object on each
        // call.
        3 -> CounterState(0L)
        4 -> CounterState(0L)
        5 -> SettingsHolder(SettingsBuilder())
        6 -> UUID.randomUUID().toString()
        7 -> EmptyValue.instance
        8 -> {
            ProviderHolderA.local
            null
        }
        9 -> {
            ProviderHolderB.local
            null
        }
        10 -> {
            // The holder is read first so its class is initialized before the default is handed
            // back.
            ConfigHolder.local
            ConfigValue.DEFAULT
        }
        11 -> ClassLookup.lookup("io.ktor.client.plugins.SaveBody")
        // The serial name is set explicitly, and the enum's constants come from
        // JwtAlgorithm.values().
        12 -> createSimpleEnumSerializer("io.github.jan.supabase.auth.jwt.JwtHeader.Algorithm", JwtAlgorithm.values())
        13 -> DataSource(LinkedHashMap())
        14 -> {
            MapModule.local
            null
        }
        15 -> {
            ClientModule.local
            ClientConfig.DEFAULT
        }
        16 -> ClientDefaults.DEFAULT
        // The bound is chosen so that, if next(n) returns a value from 0 up to n - 1, the largest
        // result is 65536 + 2147418111 = Int.MAX_VALUE, so the sum cannot overflow.
        17 -> 65536 + BitMaskUtil.instance.next(Int.MAX_VALUE - 65535)
        // The subclass array and the serializer array pair up by position, so both must keep the
        // same order and length; the last array is empty.
        18 -> SealedClassSerializer("io.github.jan.supabase.auth.providers.builtin.DefaultAuthProvider.Config", AuthProviderBase::class, arrayOf(EmailProviderConfig::class, PhoneProviderConfig::class, OtpProviderConfig::class), arrayOf(EmailProviderSerializer.instance, PhoneProviderSerializer.instance, OtpProviderSerializer.instance), arrayOf())
        19 -> {
            SessionModule.local
            null
        }
        20 -> {
            StorageModule.local
            null
        }
        21 -> {
            Defaults.local
            null
        }
        22 -> {
            val parent = StorageRoots.fileSystem
            val cacheDir = StorageRoots.baseDirectory.resolve("coil3_disk_cache")
            // 2% of the volume's size, kept between 10 MiB and 250 MiB; 10 MiB if the volume can't be read.
            val sizeBytes = try {
                // mkdir runs first so that StatFs gets an existing path; its result is ignored,
                // and a failure ends in the catch below.
                val statFs = StatFs(cacheDir.toFile().apply { mkdir() }.absolutePath)
                val total = statFs.blockCountLong * statFs.blockSizeLong
                // Example: a 1 GiB volume gives about 21474836 bytes (about 20.5 MiB), which is
                // kept; a 64 GiB volume gives about 1.28 GiB, which is cut to 250 MiB.
                RangeUtils.clamp((total * 0.02).toLong(), 10 * 1024 * 1024L, 250 * 1024 * 1024L)
            } catch (e: Exception) {
                10485760L
            }
            SizedDiskCache(sizeBytes, parent, cacheDir)
        }
        23 -> io.ktor.utils.io.m_2()
        24 -> mutableMapOf<Any, Any>()
        25 -> ComposerUtils.stateOf(false)
        26 -> ComposerUtils.stateOf(0L)
        27 -> {
            // Each of the last three branches reads this field before it builds a new object.
            DazepixelApplication.stability
            AppIcons()
        }
        28 -> {
            DazepixelApplication.stability
            SessionSyncPreferences()
        }
        else -> {
            DazepixelApplication.stability
            WebViewClientMode()
        }
    }
}
