/*
 * Tests the helper functions of this package group by group under Robolectric. It feeds them
 * fastjson's JSONScanner and asm writers, Android views and the ad SDK classes, and reads their
 * output through ShadowLog. same is an identity accessor, so expected results equal the untouched
 * element. stopApp cancels the scope of the App the runner starts, so its start-up tasks end with
 * each test.
 */
package com.tradplus.ads.base.network

import android.util.Log
import android.widget.LinearLayout
import android.widget.Space
import com.alibaba.fastjson.asm.ClassWriter
import com.cdmuvmn.myqrcodescanner.app.App
import com.tradplus.ads.common.serialization.asm.MethodWriter
import com.tradplus.ads.common.serialization.parser.JSONScanner
import com.tradplus.ads.common.util.CustomLogUtils
import com.tradplus.ads.mgr.autoload.AutoLoadManager
import kotlinx.coroutines.*
import okio.Path.Companion.toPath
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@OptIn(ExperimentalUnsignedTypes::class)
@RunWith(RobolectricTestRunner::class)
class A2Test {
    private val same: (Any?) -> Any? = { it }

    @After
    fun stopApp() = runBlocking { (RuntimeEnvironment.getApplication() as App).scope.coroutineContext.job.cancelAndJoin() }

    @Test
    fun checksNulls() {
        assertEquals(3, c("abc", "sequence", same, "function"))
        assertEquals(listOf(1, 2), p(listOf(1, 2), "iterable", same, "function").asSequence().toList())
        assertEquals(listOf(3), q(sequenceOf(3), "sequence", same, "function").asSequence().toList())
        // A null argument must raise NullPointerException whose message carries the name passed
        // with it, here "sequence".
        val error = assertThrows(NullPointerException::class.java) { c(null, "sequence", same, "function") }
        assertTrue(error.message!!.contains("sequence"))
        assertThrows(NullPointerException::class.java) { p(listOf(1), "iterable", null, "function") }
        assertThrows(NullPointerException::class.java) { q(null, "sequence", same, "function") }
    }

    @Test
    fun readsCharsAtSummedIndex() {
        // The expected chars sit at indexes 4 and 5 of "abcdef", the sums 1+2+1 and 0+3+2.
        assertEquals('e', a(1, 2, 1, JSONScanner("abcdef")))
        assertEquals('f', b(0, 3, 2, JSONScanner("abcdef")))
    }

    @Test
    fun doesUnsignedAndRangeArithmetic() {
        assertEquals(4u, d(5u, -1))
        assertEquals(8, e(1..5, 3))
        assertEquals(listOf(1, 2, 3), s(1, 3).asSequence().toList())
        // A start above the end must give an iterator that is empty from the start.
        assertFalse(s(3, 1).hasNext())
    }

    @Test
    fun readsThroughAccessor() {
        assertEquals('b', g("abc", 1, same))
        // 255 and ULong.MAX_VALUE check that the high bit comes back as an unsigned value, not as
        // a negative one.
        assertEquals(255.toUByte(), h(ubyteArrayOf(1u, 255u), 1, same))
        assertEquals(7u, i(uintArrayOf(0u, 7u), 1, same))
        assertEquals(ULong.MAX_VALUE, j(ulongArrayOf(0u, ULong.MAX_VALUE), 1, same))
        assertEquals(9.toUShort(), k(ushortArrayOf(0u, 9u), 1, same))
    }

    @Test
    fun fillsMaps() {
        val linked = linkedMapOf<Any?, Any?>("k" to arrayListOf(1), "m" to 2)
        // The same list instance must come back, emptied in place, while the other entry and the
        // linked map's order stay as they were.
        assertSame(n(linked, "k"), linked["k"])
        assertEquals("{k=[], m=2}", linked.toString())
        val plain = hashMapOf<Any?, Any?>("k" to arrayListOf(1))
        assertSame(o(plain, "k"), plain["k"])
        assertEquals("{k=[]}", plain.toString())
        val values = hashMapOf<String?, Any?>()
        // The value stored under "x" must be 2, and the map gets no other key.
        u(1, values, "x", 2, "x")
        assertEquals(mapOf("x" to 2), values)
        val texts = hashMapOf<String?, String?>()
        // Non-string values must be stored as their text, 42 as "42".
        z(texts, "a", "b", 42, "n")
        assertEquals(mapOf("a" to "b", "n" to "42"), texts)
    }

    @Test
    fun buildsAndLogs() {
        val builder = StringBuilder("f:")
        assertSame(AutoLoadManager.getInstance(), f(builder, "a", "b", CustomLogUtils(), null))
        assertEquals("f:ab", builder.toString())
        y(StringBuilder("y:"), "c", "d", CustomLogUtils(), null)
        assertEquals("dir:/tmp", l("dir:", "/tmp".toPath()))
        v("on=", true, "V")
        w(StringBuilder("w:"), "e")
        x(StringBuilder("x:"), "g", Log.WARN, 0, "Bigo")
        // Only these three tags are kept, since other code writes to the log too. The list fixes
        // the order of calls and each message built from its prefix and parts.
        val logs = ShadowLog.getLogs().filter { it.tag in setOf("TradPlus", "V", "Bigo") }.map { "${it.tag} ${it.msg}" }
        assertEquals(listOf("TradPlus f:ab", "TradPlus y:cd", "V on=true", "TradPlus w:e", "Bigo x:g"), logs)
    }

    @Test
    fun writesMethodInstruction() {
        val classWriter = ClassWriter()
        // The class header must be visited before a MethodWriter joins the writer; 49 is the Java
        // 5 class-file version and 1 is ACC_PUBLIC.
        classWriter.visit(49, 1, "T", "java/lang/Object", null)
        // 182 is the JVM invokevirtual opcode.
        val builder = m(MethodWriter(classWriter, 1, "run", "()V", null, null), 182, "java/lang/Object", "hashCode", "()I")
        assertEquals("", builder.toString())
        // ISO-8859-1 maps each byte to one char, so the name stored in the constant pool shows up
        // as plain text.
        assertTrue(String(classWriter.toByteArray(), Charsets.ISO_8859_1).contains("hashCode"))
    }

    @Test
    fun endsByThrowing() {
        assertThrows(UnsupportedOperationException::class.java) { r() }
    }

    @Test
    fun addsWeightedSpace() {
        val container = sg.bigo.ads.ad.interstitial.e.b.a_2(RuntimeEnvironment.getApplication())
        val space = Space(container.context)
        // Width 10, height 20 and weight 0.5 must land on the space's LinearLayout params, with
        // the container as its parent.
        t(10, 20, 0.5f, container, space)
        val params = space.layoutParams as LinearLayout.LayoutParams
        assertSame(container, space.parent)
        assertEquals("10 20 0.5", "${params.width} ${params.height} ${params.weight}")
    }
}
