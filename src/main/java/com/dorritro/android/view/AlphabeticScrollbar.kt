/*
 * A vertical letter index. onDraw paints a rounded background, then its border, then the letters,
 * thinning them to a dot-separated subset when the view is too short for all of them. Every size
 * comes from one padded slot around the glyph "A", so the width fits one slot and the wanted
 * height is one slot per letter. A touch maps its height fraction onto the full letter list and,
 * when the index changes, gives a short vibration and passes that letter to the listener. The init
 * block reads the styled attributes before it builds the paints, which copy those values.
 */
package com.dorritro.android.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.dorritro.android.R
import kotlin.math.min
import app.utils.isEven

class AlphabeticScrollbar(
    context: Context,
    attrs: AttributeSet,
) : View(context, attrs) {

    private val vibrator: Vibrator
    private var textSize: Float = 0f
    private var cornerRadius: Float = 0f
    private var strokeWidth: Float = 0f
    private var backgroundColor: Int = 0
    private var textColor: Int = 0
    private var strokeColor: Int = 0
    private var horizontalPadding: Float = 0f
    private var verticalPadding: Float = 0f
    private val textPaint: Paint
    private val backgroundPaint: Paint
    private val strokePaint: Paint
    /**
     * Scratch rectangle shared by every glyph measurement; each call to getTextBounds overwrites
     * it.
     */
    private val textBounds: Rect
    private var alphabets: MutableList<String> = mutableListOf()
    /**
     * Starts at 0, so a first touch on the top letter neither vibrates nor reaches the listener.
     */
    private var selectedIndex = 0
    private var alphabetListener: ((String) -> Unit)? = null

    /**
     * Every letter is sized by the bounds of "A", so narrower or taller glyphs are not measured on
     * their own.
     */
    private fun getTextWidth(): Int {
        textPaint.getTextBounds("A", 0, 1, textBounds)
        return textBounds.width()
    }

    private fun getTextHeight(): Int {
        textPaint.getTextBounds("A", 0, 1, textBounds)
        return textBounds.height()
    }

    private fun getOccupiedTextWidth(): Float {
        return getTextWidth() + horizontalPadding * 2
    }

    private fun getOccupiedTextHeight(): Float {
        return getTextHeight() + verticalPadding * 2
    }

    private fun drawBackground(canvas: Canvas) {
        canvas.drawRoundRect(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            cornerRadius,
            cornerRadius,
            backgroundPaint,
        )
    }

    /**
     * A stroke is centred on the rectangle's edge, so half of strokeWidth falls outside the view
     * and is clipped; onDraw paints it after the fill so it lies on top.
     */
    private fun drawStroke(canvas: Canvas) {
        canvas.drawRoundRect(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            cornerRadius,
            cornerRadius,
            strokePaint,
        )
    }

    private fun drawLetters(canvas: Canvas) {
        if (alphabets.isEmpty()) {
            return
        }
        // Slots that fit between the top and bottom stroke, rounded down: with height 400,
        // strokeWidth 2 and a 20 px slot, 396 / 20 gives 19.
        val heightWithoutStroke = height - 2 * strokeWidth
        val freeLines = (heightWithoutStroke / getOccupiedTextHeight()).toInt()

        val usedLetters: MutableList<String> = mutableListOf()

        if (freeLines >= alphabets.size) {
            usedLetters.addAll(alphabets)
        } else {
            // An odd length lets letters and dots alternate, starting and ending on a letter. For
            // 26 letters and 10 free lines: length 9, step 25 / 4 = 6.25, giving A • G • M • S •
            // Z, nine entries.
            val length = if (freeLines.isEven()) freeLines - 1 else freeLines
            val step = (alphabets.size - 1f) / (length / 2f).toInt()
            usedLetters.add(alphabets.first())
            usedLetters.add("•")
            var i = step
            while (i < alphabets.size - 1) {
                usedLetters.add(alphabets[i.toInt()])
                usedLetters.add("•")
                i += step
            }
            usedLetters.add(alphabets.last())
        }
        if (usedLetters.isNotEmpty()) {
            usedLetters.forEachIndexed { idx, value ->
                val text = value.trim()
                // Each entry's baseline sits verticalPadding above the bottom of its slot: with a
                // 20 px slot and 4 px padding, the first baseline is at 16 and the second at 36.
                canvas.drawText(
                    text,
                    (width / 2).toFloat(),
                    (idx + 1) * getOccupiedTextHeight() - verticalPadding,
                    textPaint,
                )
            }
        }
    }

    fun setAlphabets(alphabets: MutableList<String>) {
        // Keeps the caller's list itself. The layout is requested because the measured height
        // scales with its size; the redraw, because the letters change even where the size doesn't.
        this.alphabets = alphabets
        requestLayout()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBackground(canvas)
        drawStroke(canvas)
        drawLetters(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        textPaint.getTextBounds("A", 0, 1, textBounds)
        // One slot plus the stroke on both sides. The height for 26 letters in 20 px slots with a
        // 2 px stroke is 524.
        val desiredWidth = getOccupiedTextWidth() + 2 * strokeWidth
        val desiredHeight = getOccupiedTextHeight() * alphabets.size + 2 * strokeWidth
        var widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // AT_MOST caps the wanted size at the parent's limit, EXACTLY takes the parent's size, and
        // any other mode takes the wanted size.
        widthSize = when (widthMode) {
            MeasureSpec.AT_MOST -> min(desiredWidth.toInt(), widthSize)
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.UNSPECIFIED -> desiredWidth.toInt()
            else -> desiredWidth.toInt()
        }
        heightSize = when (heightMode) {
            MeasureSpec.AT_MOST -> min(desiredHeight.toInt(), heightSize)
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.UNSPECIFIED -> desiredHeight.toInt()
            else -> desiredHeight.toInt()
        }
        setMeasuredDimension(widthSize, heightSize)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val (x, y) = event.x to event.y
        // With no letters set there is nothing to select.
        if (alphabets.isNotEmpty() && x in 0f..width.toFloat() && y in 0f..height.toFloat()) {
            // The index comes from the full list, not the thinned set that is drawn, so every
            // letter stays reachable: with height 520 and 26 letters, y = 130 gives 6.5, which is
            // index 6.
            var index = (y / height.toFloat() * alphabets.size).toInt()
            // A y equal to height yields alphabets.size, so the clamp is what keeps the bottom
            // edge on the last letter.
            if (index < 0) {
                index = 0
            } else if (index > alphabets.size - 1) {
                index = alphabets.size - 1
            }
            // The listener fires only when the index changes, so dragging within one letter's band
            // reports it once.
            if (index != selectedIndex) {
                val vibEffect = VibrationEffect.createOneShot(VIBRATION_DURATION, -1)
                vibrator.vibrate(vibEffect)
                alphabetListener?.invoke(alphabets[index])
                selectedIndex = index
            }
        }
        // Every event, moves included, runs performClick and is consumed, so the view keeps
        // receiving the rest of the gesture.
        performClick()
        return true
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    init {
        // VibratorManager exists from API 31 (S); earlier versions get the vibrator service
        // directly.
        vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            @Suppress("DEPRECATION") context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        textBounds = Rect()
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.AlphabeticScrollbar, 0, 0)
        try {
            // Indices within R.styleable.AlphabeticScrollbar
            textSize = attributes.getDimension(7, 24f)
            cornerRadius = attributes.getDimension(0, 8f)
            strokeWidth = attributes.getDimension(5, 0f)
            backgroundColor = attributes.getColor(1, Color.TRANSPARENT)
            textColor = attributes.getColor(6, Color.BLACK)
            strokeColor = attributes.getColor(4, Color.TRANSPARENT)
            horizontalPadding = attributes.getDimension(2, 0f)
            verticalPadding = attributes.getDimension(3, 0f)
        } finally {
            // Recycled in finally, so the TypedArray is returned even if a read throws.
            attributes.recycle()
        }
        // Paints are built after the reads above because they copy those fields, and later changes
        // to the fields don't reach them. Centre alignment is what lets x = width / 2 centre each
        // letter.
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textAlign = Paint.Align.CENTER
            // Qualified because Paint has its own textSize, which a bare name inside apply would
            // refer to.
            textSize = this@AlphabeticScrollbar.textSize
            color = textColor
        }
        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            isDither = true
            color = backgroundColor
        }
        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            isDither = true
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            strokeWidth = this@AlphabeticScrollbar.strokeWidth
            color = strokeColor
        }
    }

    /**
     * Passing null removes the listener, while touches still vibrate.
     */
    fun setOnAlphabetSelectedListener(listener: ((String) -> Unit)?) {
        alphabetListener = listener
    }

    companion object {

        /**
         * Milliseconds, the unit createOneShot takes.
         */
        private const val VIBRATION_DURATION = 10L
    }
}
