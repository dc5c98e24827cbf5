package app.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Service
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.dialog.ConfirmDialogFragment
import app.filter.DecimalDigitsInputFilter
import app.notice.ToastHelper
import com.dorritro.android.R
import com.google.android.material.tabs.TabLayout
import exchange.model.OrderStatus2
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.pow

/**
 * The match is exact and case-sensitive, so "usdt" or " USDT" returns false.
 */
fun String.isStablecoin(): Boolean {
    return this == "USDT" || this == "USDC"
}

/**
 * Negative odd numbers leave a remainder of -1, so -3 gives false and -4 gives true.
 */
fun Int.isEven(): Boolean {
    return this % 2 == 0
}

// Only non-null empty strings fail the check; null arguments are accepted.
fun allNotEmpty(vararg args: String?): Boolean {
    for (arg in args) {
        if (arg != null && arg.isEmpty()) {
            return false
        }
    }
    return true
}

/**
 * With no arguments the loop never runs and the result is true; the first null found returns false
 * at once.
 */
fun allNotNull(vararg args: Any?): Boolean {
    for (arg in args) {
        if (arg == null) {
            return false
        }
    }
    return true
}

/**
 * The dialog is attached to the child fragment manager, and requireContext is read only when
 * confirm is tapped, so the fragment must still be attached at that moment.
 */
fun Fragment.showDialogWithAction(@StringRes messageRes: Int) {
    ConfirmDialogFragment(
        titleRes = R.string.settings,
        messageRes = messageRes,
        onConfirmAction = { AppHelper.openAppSettings(requireContext()) }
    ).show(childFragmentManager, null)
}

/**
 * Inside the lambda, this is the activity itself, which serves as the context for opening the app
 * settings.
 */
fun FragmentActivity.showDialogWithAction(@StringRes messageRes: Int) {
    ConfirmDialogFragment(
        titleRes = R.string.settings,
        messageRes = messageRes,
        onConfirmAction = { AppHelper.openAppSettings(this) }
    ).show(supportFragmentManager, null)
}

fun Activity.shareText(text: String) {
    AppHelper.shareText(this, text)
}

fun Fragment.shareText(text: String) {
    requireActivity().shareText(text)
}

/**
 * The uri is passed as it is to AppHelper.shareImage.
 */
fun Activity.openUri(uri: Uri) {
    AppHelper.shareImage(this, uri)
}

fun Fragment.openUri(uri: Uri) {
    requireActivity().openUri(uri)
}

fun String.hasPunctuation(): Boolean {
    // The class holds ASCII punctuation, with the backslash and both square brackets escaped; a
    // single such character anywhere, as in "abc!", gives true.
    return this.contains("[!\"#$%&'()*+,-./:;\\\\<=>?@\\[\\]^_`{|}~]".toRegex())
}

fun String.hasUpperCase(): Boolean {
    // Only ASCII letters match, so an accented capital such as "É" does not count.
    return this.contains("[A-Z]".toRegex())
}

fun String.hasDigit(): Boolean {
    // In Java regex, \d without the Unicode flag matches only 0 to 9.
    return this.contains("\\d".toRegex())
}

fun String.hasLowerCase(): Boolean {
    return this.contains("[a-z]".toRegex())
}

fun formatLocale(pattern: String, vararg args: Any?): String {
    // Locale.US keeps the decimal separator a dot whatever the device locale is.
    return String.format(Locale.US, pattern, *args)
}

private fun formatDecimal(value: Double, fraction: Int): String {
    // Going through BigDecimal's plain string avoids scientific notation, so 1.0E7 is measured as
    // "10000000".
    var mString = BigDecimal(value.toString()).toPlainString()
    // The length includes a minus sign, so -1.5 gives 2.
    var intLength = mString.split(".")[0].length
    try {
        val localeSpecificFormatter: DecimalFormat
        // The pattern keeps about fraction digits in total. For 12.3456 with fraction 4, intLength
        // is 2 and the pattern is "######0.00", giving "12.35". For 12345.6 no dot is added, and
        // the result is "12346".
        val pattern = StringBuilder("######0")
        for (i in 0 until (fraction - intLength)) {
            if (i == 0) {
                pattern.append(".")
            }
            pattern.append("0")
        }
        localeSpecificFormatter = DecimalFormat(pattern.toString(), DecimalFormatSymbols(Locale.US))
        mString = localeSpecificFormatter.format(value)
    } catch (ex: Exception) {
        // If formatting fails, the plain string from above is returned unformatted.
        ex.printStackTrace()
    }
    return mString
}

/**
 * The test goes through a double, so "0.00" counts as zero, and so does a value too small for a
 * double, such as 1E-400.
 */
val BigDecimal.isZero: Boolean get() = this.toDouble() == 0.0

/**
 * compareTo ignores scale, so "0.000" is neither positive nor negative.
 */
val BigDecimal.isPositive: Boolean get() = this > BigDecimal(0)

val BigDecimal.isNegative: Boolean get() = this < BigDecimal(0)

fun String.zeroToDashes(): String {
    // "0.000" becomes "--", while non-numeric text such as "abc" is returned unchanged.
    if (isNumeric() && isZeroNumber()) {
        return "--"
    }
    return this
}

fun String.isZeroNumber(): Boolean {
    return isNumeric() && BigDecimal(this).isZero
}

fun String.isNonZeroNumber(): Boolean {
    return isNumeric() && !BigDecimal(this).isZero
}

fun String.isNegativeNumber(): Boolean {
    return isNumeric() && BigDecimal(this).isNegative
}

fun String.isPositiveNumber(): Boolean {
    return isNumeric() && BigDecimal(this).isPositive
}

fun String.isNumeric(): Boolean {
    var result: Boolean
    try {
        // The let only turns a successful parse into true. Any parse exception, including one for
        // the empty string, gives false.
        result = this.toDouble().let { true }
    } catch (e: Exception) {
        result = false
    }
    return result
}

fun String.formatWithScale(scale: String = "2"): String {
    // Non-numeric text gives an empty string, not the input. Numeric text goes to
    // FuturesCalc.truncate with the scale passed as a string.
    if (isNumeric()) {
        return FuturesCalc.truncate(this, scale)
    }
    return ""
}

/**
 * The watcher is returned so the caller can later pass it to removeTextChangedListener.
 */
fun EditText.addAfterTextChangedListener(afterTextChanged: (Editable?) -> Unit): TextWatcher {
    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            sequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int,
        ) = Unit

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) =
            Unit

        override fun afterTextChanged(editable: Editable?) {
            // The replace re-enters this watcher with "0.". The callback therefore runs for the
            // nested call and again here, both times seeing "0." and never a lone dot.
            editable?.fixLeadingDot()
            afterTextChanged.invoke(editable)
        }
    }
    addTextChangedListener(textWatcher)
    return textWatcher
}

fun Editable.fixLeadingDot() {
    // Only text that is exactly "." changes; ".5" is left as it is.
    this.takeIf { it.toString() == "." }?.replace(0, 1, "0.")
}

fun Fragment.hideKeyboard() {
    requireActivity().hideKeyboard()
}

fun FragmentActivity.hideKeyboard() {
    val inputMethodManager =
        getSystemService(Service.INPUT_METHOD_SERVICE) as InputMethodManager
    // Nothing happens when no view has focus. Focus is cleared after hiding so the field no longer
    // shows as active.
    currentFocus?.let {
        inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
        it.clearFocus()
    }
}

fun Fragment.showKeyboard(v: View) {
    requireActivity().showKeyboard(v)
}

fun FragmentActivity.showKeyboard(v: View) {
    // The view takes focus first so the input method has a target. SHOW_IMPLICIT is a request the
    // system may decline.
    v.requestFocus()
    val inputMethodManager =
        getSystemService(Service.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
}

fun NavController.navigateSafely(directions: NavDirections) {
    // navigate throws IllegalArgumentException when the directions are not valid from the current
    // destination, as after a quick double tap. That case is logged and ignored.
    try {
        this.navigate(directions)
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
    }
}

fun String.roundToTickSize(tickSize: String, roundingMode: RoundingMode = RoundingMode.HALF_UP): String {
    // Unlike formatWithScale, this returns the input unchanged when either value is not numeric.
    if (isNumeric() && tickSize.isNumeric()) {
        return FuturesCalc.roundToTick(this, tickSize, roundingMode)
    }
    return this
}

fun TextView.copyTextToClipboard() {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The clip label is fixed. A success toast follows the copy.
    val clip = ClipData.newPlainText("Copied Text", text)
    clipboard.setPrimaryClip(clip)
    ToastHelper.showSuccess(context, context.getString(R.string.copied_to_clipboard))
}

fun String.copyToClipboard(context: Context) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("Copied Text", this)
    clipboard.setPrimaryClip(clip)
    ToastHelper.showSuccess(context, context.getString(R.string.copied_to_clipboard))
}

fun ImageView.setBase64Image(encodedString: String) {
    try {
        // Everything up to the first comma is dropped, which removes a data-URI header. With no
        // comma, indexOf gives -1 and the whole string is decoded.
        val pureBase64Encoded = encodedString.substring(encodedString.indexOf(",") + 1)
        val decodedString = Base64.decode(pureBase64Encoded, Base64.DEFAULT)
        // decodeByteArray returns null for bytes it cannot read, and setting that null clears the
        // image. Bad base64 throws and is caught below.
        val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
        this.setImageBitmap(decodedByte)
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}

fun dpToPx(dp: Float, resources: Resources) =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

/**
 * The result is truncated toward zero, so 1 dp at density 2.625 becomes 2 px.
 */
fun dpToPx(dp: Int, resources: Resources) = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    dp.toFloat(),
    resources.displayMetrics
).toInt()

/**
 * Without the JvmName, this extension and the dpToPx above would both compile to a static
 * dpToPx(int, Resources) and clash.
 */
@JvmName("intDpToPx")
fun Int.dpToPx(resources: Resources) = dpToPx(this, resources)

fun View.captureBitmap(): Bitmap {
    isDrawingCacheEnabled = true
    // The copy is taken before the cache is disabled, because turning the cache off releases the
    // cached bitmap.
    val result = Bitmap.createBitmap(drawingCache)
    isDrawingCacheEnabled = false
    return result
}

// Turns off child clipping on this view and on every view above it.
fun View.disableClipOnParents() {
    if (this is ViewGroup) {
        clipChildren = false
    }
    // The root view's parent is a ViewParent that is not a View, which ends the recursion.
    val parent = parent
    if (parent is View) {
        parent.disableClipOnParents()
    }
}

/**
 * Four statuses set the shared background with their own tint and text colour. Any other status
 * changes only the text, so a reused view keeps its earlier colours.
 */
fun TextView.bindStatus(state: OrderStatus2) {
    text = state.title
    when (state) {
        OrderStatus2.SUBMITTED -> {
            background = ContextCompat.getDrawable(context, R.drawable.date_time_bg)
            backgroundTintList =
                ContextCompat.getColorStateList(context, R.color.submitted_color)
            setTextColor(ContextCompat.getColor(context, R.color.txtSubmittedColor))
        }
        OrderStatus2.PENDING -> {
            background = ContextCompat.getDrawable(context, R.drawable.date_time_bg)
            backgroundTintList =
                ContextCompat.getColorStateList(context, R.color.pending_color)
            setTextColor(ContextCompat.getColor(context, R.color.txtPendingColor))
        }
        OrderStatus2.REJECTED -> {
            background = ContextCompat.getDrawable(context, R.drawable.date_time_bg)
            backgroundTintList =
                ContextCompat.getColorStateList(context, R.color.rejected_color)
            setTextColor(ContextCompat.getColor(context, R.color.txtRejectedColor))
        }
        OrderStatus2.CONFIRMED -> {
            background = ContextCompat.getDrawable(context, R.drawable.date_time_bg)
            backgroundTintList =
                ContextCompat.getColorStateList(context, R.color.confirmed_color)
            setTextColor(ContextCompat.getColor(context, R.color.txtConfirmedColor))
        }
        else -> {}
    }
}

@SuppressLint("ClickableViewAccessibility")
fun Spinner.setOnTouchDownListener(onDown: (Spinner) -> Unit) {
    setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            onDown.invoke(this)
        }
        // Returning false lets the Spinner still handle the touch and open its dropdown after
        // onDown runs.
        return@setOnTouchListener false
    }
}

fun View.setOnSafeClickListener(onClick: (View) -> Unit) {
    // Only IllegalArgumentException from onClick is caught; other exceptions propagate. The
    // callback receives the view this was called on.
    val listener = View.OnClickListener {
        try {
            onClick.invoke(this)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }
    setOnClickListener(listener)
}

fun <E> MutableList<E>.replaceAll(c: Collection<E>): MutableList<E> {
    // If c is this same list, clear empties it first and the result stays empty.
    clear()
    addAll(c)
    return this
}

fun <E> List<E>.takeFirst(count: Int): List<E> {
    // subList returns a view backed by this list rather than a copy. A list of at most count items
    // is returned itself.
    if (size > count) return subList(0, count)
    return this
}

fun <E> List<E>.takeLast(count: Int): List<E> {
    if (size > count) return subList(size - count, size)
    return this
}

fun <E> List<E>.copyList(copy: (E) -> E): List<E> {
    // The result is always a new ArrayList; how deep each item is copied depends on the copy
    // lambda.
    val result = ArrayList<E>()
    for (item in this) {
        val copyItem: E = copy.invoke(item)
        result.add(copyItem)
    }
    return result
}

fun String.emptyIfZero(): String {
    // "0.00" becomes "", and non-numeric text is kept.
    return if (isNumeric() && isZeroNumber()) "" else this
}

fun <E> MutableList<E>.addIfAbsentAt(index: Int, element: E) {
    // Presence is tested with equals. The index must be within 0..size, or add throws.
    if (this.contains(element).not()) this.add(index, element)
}


fun <E> MutableList<E>.addIfAbsent(element: E) {
    if (this.contains(element).not()) this.add(element)
}

fun TabLayout.setOnTabSelectedListener(onSelect: (TabLayout.Tab) -> Unit) {
    // The listener is added, not set, so calling this twice registers two callbacks. Reselection
    // and unselection are ignored.
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) {}
        override fun onTabSelected(tab: TabLayout.Tab) {
            onSelect.invoke(tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {}
    })
}

fun String.normalizeNumber(): String {
    // "1.2300" becomes "1.23". toPlainString keeps "100" from showing as "1E+2" after the zeros
    // are stripped.
    return if (this.isNumeric()) BigDecimal(this).stripTrailingZeros().toPlainString() else this
}

fun EditText.setDecimalFilter(scale: Int, maxDigit: Int = 15) {
    // The existing filters, including any length limit from XML, are replaced by this single
    // filter.
    filters = arrayOf(DecimalDigitsInputFilter(maxDigit, scale))
}

fun String.formatLongValue(): String {
    try {
        // Any failure, such as text that is not a whole number, yields an empty string.
        return TimeFormatter.formatTimestamp(this.toLong())
    } catch (e: Exception) {
    }
    return ""
}

fun formatTwoDigits(value: Int, locale: Locale = Locale.US): String {
    // 7 gives "07", while 123 gives "123".
    return String.format(locale, "%02d", value)
}

fun formatDate(timeMillis: Long, pattern: String?): String {
    // SimpleDateFormat throws on a null pattern. The Calendar uses the device's default time zone.
    val sdf = SimpleDateFormat(pattern, Locale.US)
    val cal = Calendar.getInstance()
    cal.timeInMillis = timeMillis
    return sdf.format(cal.time)
}

fun String.countDecimalDigits(): String {
    val parts = this.split(".")
    // The count comes back as a string and includes trailing zeros, so "1.250" gives "3" and "12"
    // gives "0".
    return if (parts.size > 1) parts[1].length.toString() else "0"
}

fun String.countIntegerDigits(): String {
    val parts = this.split(".")
    // split always yields at least one part. The sign is counted, so "-12.5" gives "3".
    return if (parts.isNotEmpty()) parts[0].length.toString() else "0"
}

fun String.formatCompactNumber(): String {
    var value = this
    if (this.isNumeric()) {
        val number = this.toDouble()
        value = when {
            // The thresholds are strict, so exactly 1000 stays "1000". 1500000 becomes 1.5,
            // formatted to "1.500", giving "1.500M". Negative numbers always take the last branch.
            number > 10.0.pow(9) -> formatLocale("%sB", formatDecimal(number / 10.0.pow(9), 4))
            number > 10.0.pow(6) -> formatLocale("%sM", formatDecimal(number / 10.0.pow(6), 4))
            number > 10.0.pow(3) -> formatLocale("%sK", formatDecimal(number / 10.0.pow(3), 4))
            else -> formatLocale("%s", formatDecimal(number, 4))
        }
    }
    return value
}

// The same checks and formats called with the string as an argument, as many callers write them.
@JvmName("isNumericOf")
fun isNumeric(value: String) = value.isNumeric()

/**
 * Each JvmName here keeps the wrapper from compiling to the same static method, with one String
 * parameter, as its extension.
 */
@JvmName("isZeroNumberOf")
fun isZeroNumber(value: String) = value.isZeroNumber()

@JvmName("isNonZeroNumberOf")
fun isNonZeroNumber(value: String) = value.isNonZeroNumber()

@JvmName("isNegativeNumberOf")
fun isNegativeNumber(value: String) = value.isNegativeNumber()

@JvmName("isPositiveNumberOf")
fun isPositiveNumber(value: String) = value.isPositiveNumber()

@JvmName("normalizeNumberOf")
fun normalizeNumber(value: String) = value.normalizeNumber()

@JvmName("countDecimalDigitsOf")
fun countDecimalDigits(value: String) = value.countDecimalDigits()

/**
 * The default scale of "2" matches the extension's, so a call without a scale behaves the same
 * either way.
 */
@JvmName("formatWithScaleOf")
fun formatWithScale(value: String, scale: String = "2") = value.formatWithScale(scale)
