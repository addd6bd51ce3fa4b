/*
 * Restricts typed text to a non-negative decimal with a limited number of fractional digits and an
 * upper bound. Each edit is applied to a copy of the current text, and the whole result is checked
 * against a regex built from the template and then against the maximum value. The edit is kept by
 * returning the source, or dropped by returning an empty string.
 */
package app.media

import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils

import java.util.regex.Pattern

class DecimalInputFilter : InputFilter {
    private var decimalPattern: Pattern
    private var maxValue: Double = 2147483647.0

    init {
        // 默认小数点后两位
        val defaultPattern = String.format(DECIMAL_PATTERN_TEMPLATE, 2)
        decimalPattern = Pattern.compile(defaultPattern)
    }

    /**
     * Rebuilds the pattern. With 0 places a trailing dot such as "5." is still accepted, because
     * \d{0,0} matches nothing after it.
     */
    fun setDecimalPlaces(decimalPlaces: Int) {
        val pattern = String.format(DECIMAL_PATTERN_TEMPLATE, decimalPlaces)
        decimalPattern = Pattern.compile(pattern)
    }

    fun setMaxValue(maxValue: Double) {
        this.maxValue = maxValue
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        // 如果源字符串为空，则直接返回空字符串
        if (TextUtils.isEmpty(source)) {
            return ""
        }

        // 如果源字符串中包含非数字或小数点，则返回空字符串
        val nonNumericMatcher = NON_NUMERIC_PATTERN.matcher(source)
        if (nonNumericMatcher.find()) {
            return ""
        }

        // 构建新的字符串
        val sourceBuilder = SpannableStringBuilder(dest)
        sourceBuilder.replace(dstart, dend, source, start, end)
        // 创建一个 CharSequence 对象来存储构建的字符串
        val result = sourceBuilder.toString()
        // 创建正则表达式匹配器
        val matcher = decimalPattern.matcher(result)

        // 如果匹配器匹配成功，则检查结果是否超过最大值
        if (matcher.find()) {
            val text = matcher.group()
            // With a maximum of 100, "100.5" matches the pattern but exceeds the limit, so the
            // keystroke is discarded.
            if (text.toDouble() > maxValue) {
                return ""
            }
            return source // 匹配结果不大于最大值，返回源字符串
        }

        // 如果匹配器匹配失败，则返回空字符串
        return ""
    }

    companion object {
        private const val DECIMAL_PATTERN_TEMPLATE = "^(0|[1-9]\\d*)(\\.\\d{0,%s})?$"
        private val NON_NUMERIC_PATTERN: Pattern = Pattern.compile("[^0-9.]")
    }
}
