/*
 * Works as a zero-argument function whose index picks what invoke() returns. Most indices give
 * kotlinx.serialization list or map serializers for model types; a few give plain values. Index 8
 * tests the device brand, and index 9 turns a system property of comma-separated longs into the
 * set of bit positions they set. The secondary constructor ignores its helper and fixes the index
 * to 9. The file-level suppressions allow the internal serializer classes imported below to be
 * used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.core

import android.os.Build
import app.camera.util.CameraCompatHelper
import java.util.BitSet
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer
import app.pipeline.j0_2
import o2.h_2
import o2.i_2
import o2.s_2
import q2.e_2
import app.model.BuddyRoomMemberSerializer
import app.model.BuddyChatMessageSerializer
import app.model.GachaRolledItemSerializer
import app.model.InboxRewardKind
import app.model.OutfitSlotItemSerializer
import app.model.InventoryItemSerializer

class SerializerFactory(@JvmField val index: Int) : () -> Any {

    constructor(helper: CameraCompatHelper) : this(9)

    override fun invoke(): Any {
        // Every call builds a new object. Any index without its own case, including negative ones
        // or ones above 28, falls to the else branch and returns true.
        return when (index) {
            0 -> ArrayListSerializer(StringSerializer)
            1 -> LinkedHashMapSerializer(StringSerializer, MappedValueSerializer)
            2 -> ArrayListSerializer(AppStateSerializer)
            3 -> ArrayListSerializer(String.serializer())
            4 -> ArrayListSerializer(String.serializer())
            5 -> ArrayListSerializer(IntSerializer)
            6 -> ArrayList<Any>()
            7 -> ArrayList<Any>()
            8 -> Build.BRAND == "google"
            9 -> {
                // Set of bit indices read from the backported-fixes alias system property.
                val property = "ro.build.backported_fixes.alias_bitset.long_list"
                // The property is read by reflection on android.os.SystemProperties. Any exception
                // yields an empty string, which gives no words and so an empty set.
                val propertyValue = try {
                    val systemProperties = Class.forName("android.os.SystemProperties")
                    systemProperties.getMethod("get", String::class.java, String::class.java)
                        .invoke(systemProperties, property, "") as String
                } catch (ignored: Exception) {
                    ""
                }

                // Parsing stops at the first token that isn't a valid long and keeps the tokens
                // before it. For example, "5,3,x,7" gives the words [5, 3].
                val words = buildList<Long> {
                    for (token in propertyValue.split(',')) {
                        try {
                            add(token.toLong())
                        } catch (ignored: NumberFormatException) {
                            break
                        }
                    }
                }
                // Word k supplies bit indices 64k to 64k+63, with the lowest bit first. For
                // example, [5] sets indices 0 and 2, and [0, 1] sets only index 64.
                val aaliasBitSet: BitSet = BitSet.valueOf(words.toLongArray())
                // size() is the bit capacity (64 per word), not the count of set bits. Here it
                // serves only as a capacity hint and an emptiness check. valueOf drops trailing
                // zero words, so the property "0" also ends in an empty set.
                val size = aaliasBitSet.size()
                if (size != 0) {
                    buildSet<Int>(size) {
                        var i = 0
                        // Index 0 is tested directly, then nextSetBit jumps to each later set bit.
                        // It returns -1 once none remain, which ends the loop. The Int.MAX_VALUE
                        // check stops i + 1 from overflowing.
                        while (i >= 0) {
                            if (aaliasBitSet.get(i)) {
                                add(i)
                            }
                            if (i == Int.MAX_VALUE) {
                                break
                            }
                            i = aaliasBitSet.nextSetBit(i + 1)
                        }
                    }
                } else {
                    emptySet<Int>()
                }
            }
            10 -> ArrayListSerializer(BuddyRoomMemberSerializer)
            11 -> ArrayListSerializer(String.serializer())
            12 -> LinkedHashMapSerializer(StringSerializer, IntSerializer)
            13 -> ArrayListSerializer(BuddyRoomMemberSerializer)
            14 -> ArrayListSerializer(StringSerializer)
            15 -> ArrayListSerializer(BuddyRoomMemberSerializer)
            16 -> ArrayListSerializer(StringSerializer)
            17 -> ArrayListSerializer(BuddyChatMessageSerializer)
            18 -> ArrayListSerializer(GachaRolledItemSerializer)
            // Index 19 returns the enum's own serializer, while index 20 builds one by hand from
            // values() under an explicitly given serial name.
            19 -> InboxRewardKind.serializer()
            20 -> createSimpleEnumSerializer("com.melreno.dazepixel.domain.InboxRewardKind", InboxRewardKind.values())
            21 -> ArrayListSerializer(IntSerializer)
            22 -> LinkedHashMapSerializer(StringSerializer, OutfitSlotItemSerializer)
            23 -> ArrayListSerializer(InventoryItemSerializer)
            24 -> ArrayListSerializer(String.serializer())
            25 -> ArrayListSerializer(StringSerializer)
            // Indices 26 and 28 read a member of another object, discard it and return true.
            26 -> {
                j0_2.a
                true
            }
            27 -> h_2(
                e_2.z,
                e_2.j_2,
                e_2.A,
                e_2.k,
                e_2.e,
                e_2.E,
                e_2.n,
                e_2.F,
                e_2.o,
                e_2.R,
                e_2.t,
                e_2.S,
                e_2.u,
                e_2.a,
                e_2.g,
                e_2.I,
                e_2.r,
                e_2.Q,
                e_2.s,
                e_2.z,
                e_2.f,
                e_2.d,
                e_2.b,
                e_2.h,
                e_2.c,
                e_2.i,
                e_2.x,
                e_2.y,
                e_2.D,
                e_2.J,
                e_2.P,
                e_2.K,
                e_2.L,
                e_2.M,
                e_2.N,
                e_2.O,
                e_2.B,
                e_2.C,
                e_2.l,
                e_2.m,
                e_2.G,
                e_2.H,
                e_2.p,
                e_2.q,
                e_2.T,
                e_2.U,
                e_2.v,
                e_2.w,
            )
            28 -> {
                i_2.a
                true
            }
            else -> {
                s_2.a
                true
            }
        }
    }
}
