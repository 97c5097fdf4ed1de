/*
 * Bundles short call sequences into single-letter top-level functions, compiled under the JVM
 * class name a_2. Some null-check two arguments and then return a length or an iterator. Others
 * read a character at a summed index, append text to a caller's builder and log it, put a new list
 * or two entries into a map, or forward arguments to a layout or bytecode call. No state is shared
 * between them.
 */
@file:JvmName("a_2")
// noImpl() and KotlinNothingValueException are library-internal declarations.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package com.tradplus.ads.base.network

import android.util.Log
import android.widget.LinearLayout
import android.widget.Space
import com.tradplus.ads.common.serialization.asm.MethodWriter
import com.tradplus.ads.common.serialization.parser.JSONLexerBase
import com.tradplus.ads.common.serialization.parser.JSONScanner
import com.tradplus.ads.common.util.CustomLogUtils
import com.tradplus.ads.common.util.LogUtil
import com.tradplus.ads.mgr.autoload.AutoLoadManager
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.noImpl
import okio.Path

/**
 * If sequence or function is null, checkNotNullParameter throws and reports the given name.
 * function is only checked and never called.
 */
fun c(
    sequence: CharSequence?,
    sequenceName: String?,
    function: Function1<*, *>?,
    functionName: String?
): Int {
    Intrinsics.checkNotNullParameter(sequence, sequenceName)
    Intrinsics.checkNotNullParameter(function, functionName)
    return sequence!!.length
}

/**
 * Reads at the sum of the three values, so 10, 2 and 1 give index 13. b does the same on a
 * JSONScanner.
 */
fun a(first: Int, offset: Int, extra: Int, lexer: JSONLexerBase): Char {
    return lexer.charAt(first + offset + extra)
}

fun b(first: Int, offset: Int, extra: Int, scanner: JSONScanner): Char {
    return scanner.charAt(first + offset + extra)
}

/**
 * amount is reinterpreted as unsigned, so a negative value wraps: d(5u, -1) adds 4294967295u and
 * yields 4u.
 */
fun d(value: UInt, amount: Int): UInt {
    return value + amount.toUInt()
}

/**
 * Only the end is used, so 1..10 with 3 gives 13, and an empty 5..1 still gives 1 plus amount.
 */
fun e(range: IntRange, amount: Int): Int {
    return range.endInclusive + amount
}

/**
 * Text already in the caller's builder is logged too. The returned manager is unrelated to the
 * logging.
 */
fun f(
    builder: StringBuilder,
    message: String?,
    suffix: String?,
    logUtils: CustomLogUtils,
    type: CustomLogUtils.TradPlusLog?
): AutoLoadManager {
    builder.append(message)
    builder.append(suffix)
    logUtils.log(type, builder.toString())
    return AutoLoadManager.getInstance()
}

/**
 * An index out of bounds throws before accessor runs. h to k do the same on unsigned arrays and
 * pass the boxed element.
 */
fun g(sequence: CharSequence, index: Int, accessor: (Any?) -> Any?): Any? {
    return accessor(sequence[index])
}

fun h(array: UByteArray, index: Int, accessor: (Any?) -> Any?): Any? {
    return accessor(array[index])
}

fun i(array: UIntArray, index: Int, accessor: (Any?) -> Any?): Any? {
    return accessor(array[index])
}

fun j(array: ULongArray, index: Int, accessor: (Any?) -> Any?): Any? {
    return accessor(array[index])
}

fun k(array: UShortArray, index: Int, accessor: (Any?) -> Any?): Any? {
    return accessor(array[index])
}

/**
 * A null path becomes the text null, so "dir=" gives "dir=null".
 */
fun l(prefix: String, path: Path?): String {
    return prefix + path
}

/**
 * The returned builder is new and empty and has no tie to writer.
 */
fun m(writer: MethodWriter, opcode: Int, owner: String?, name: String?, descriptor: String?): StringBuilder {
    writer.visitMethodInsn(opcode, owner, name, descriptor)
    return StringBuilder()
}

/**
 * Replaces any list already stored at key and returns the new empty list so the caller can fill it
 * in place. o does the same for any MutableMap.
 */
fun n(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
    val newValue = ArrayList<Any?>()
    map[key] = newValue
    return newValue
}

fun o(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
    val newValue = ArrayList<Any?>()
    map[key] = newValue
    return newValue
}

/**
 * Like c, but returns an iterator after both checks. q does the same for a Sequence.
 */
fun p(
    iterable: Iterable<*>?,
    iterableName: String?,
    function: Function1<*, *>?,
    functionName: String?
): Iterator<*> {
    Intrinsics.checkNotNullParameter(iterable, iterableName)
    Intrinsics.checkNotNullParameter(function, functionName)
    return iterable!!.iterator()
}

fun q(
    sequence: Sequence<*>?,
    sequenceName: String?,
    function: Function1<*, *>?,
    functionName: String?
): Iterator<*> {
    Intrinsics.checkNotNullParameter(sequence, sequenceName)
    Intrinsics.checkNotNullParameter(function, functionName)
    return sequence!!.iterator()
}

/**
 * The exception is built and returned only if noImpl() returns normally.
 */
fun r(): KotlinNothingValueException {
    noImpl()
    return KotlinNothingValueException()
}

/**
 * Bounds are inclusive: s(3, 5) yields 3, 4, 5, and a start above the end yields nothing.
 */
fun s(start: Int, endInclusive: Int): IntIterator {
    return IntRange(start, endInclusive).iterator()
}

fun t(width: Int, height: Int, weight: Float, container: sg.bigo.ads.ad.interstitial.e.b.a_2, space: Space?) {
    container.addView(space, LinearLayout.LayoutParams(width, height, weight))
}

/**
 * If the two keys are equal, secondValue overwrites firstValue.
 */
fun u(firstValue: Int, map: HashMap<String?, Any?>, firstKey: String?, secondValue: Int, secondKey: String?) {
    map[firstKey] = firstValue
    map[secondKey] = secondValue
}

/**
 * Concatenation turns the flag into text, so "ready=" and true log "ready=true".
 */
fun v(
    prefix: String,
    flag: Boolean,
    tag: String?,
) {
    Log.i(tag, prefix + flag)
}

fun w(builder: StringBuilder, message: String?) {
    builder.append(message)
    LogUtil.ownShow(builder.toString())
}

/**
 * Passes type, category, tag and the builder's full text, in that order.
 */
fun x(builder: StringBuilder, message: String?, type: Int, category: Int, tag: String?) {
    builder.append(message)
    sg.bigo.ads.common.t.a_2.a(type, category, tag, builder.toString())
}

/**
 * Same as f, but returns nothing.
 */
fun y(builder: StringBuilder, message: String?, suffix: String?, logUtils: CustomLogUtils, type: CustomLogUtils.TradPlusLog?) {
    builder.append(message)
    builder.append(suffix)
    logUtils.log(type, builder.toString())
}

/**
 * number is stored as decimal text, so 42 becomes "42". If the keys are equal, only the second
 * entry remains.
 */
fun z(map: MutableMap<String?, String?>, firstKey: String?, firstValue: String?, number: Int, secondKey: String?) {
    map[firstKey] = firstValue
    map[secondKey] = number.toString()
}
