/*
 * Parses an SVG string once into a list of paths with resolved colours, then draws them on any
 * canvas. getFromString walks the XML with a pull parser and keeps a stack of inherited styles,
 * which each start tag pushes and each end tag pops. renderToCanvas maps the viewBox onto the
 * whole canvas and paints each shape, fill first and stroke over it.
 */
package com.dratarel.agno.agnoplayer.player.ui.androidsvg

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.Xml
import androidx.core.graphics.PathParser
import java.io.StringReader
import org.xmlpull.v1.XmlPullParser

/**
 * The part of AndroidSVG the player needs for a brand's custom play button: the document size and
 * rendering of path, rect, circle, ellipse, polygon and polyline shapes with fill and stroke
 * (inherited through g), scaled from the viewBox.
 */
class SVG private constructor(
    private val width: Float,
    private val height: Float,
    private val viewBox: RectF?,
    private val shapes: List<Shape>,
) {
    /**
     * A null fill or stroke means that part is not painted.
     */
    private class Shape(val path: Path, val fill: Int?, val stroke: Int?, val strokeWidth: Float)

    private class Style(val fill: Int?, val stroke: Int?, val strokeWidth: Float, val opacity: Float)

    fun getDocumentWidth(): Float = width

    fun getDocumentHeight(): Float = height

    fun renderToCanvas(canvas: Canvas) {
        val targetWidth = canvas.width.toFloat()
        val targetHeight = canvas.height.toFloat()
        canvas.save()
        val box = viewBox
        // Without a usable viewBox, shapes draw in raw user units from the canvas origin.
        if (box != null && box.width() > 0 && box.height() > 0) {
            val matrix = Matrix()
            // CENTER keeps the aspect ratio: a 24 by 24 viewBox on a 100 by 50 canvas scales by
            // 50/24 and shifts right by 25 pixels.
            matrix.setRectToRect(box, RectF(0f, 0f, targetWidth, targetHeight), Matrix.ScaleToFit.CENTER)
            canvas.concat(matrix)
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        for (shape in shapes) {
            shape.fill?.let {
                paint.style = Paint.Style.FILL
                paint.color = it
                canvas.drawPath(shape.path, paint)
            }
            shape.stroke?.let {
                paint.style = Paint.Style.STROKE
                paint.color = it
                paint.strokeWidth = shape.strokeWidth
                canvas.drawPath(shape.path, paint)
            }
        }
        canvas.restore()
    }

    companion object {

        @JvmStatic
        @Throws(SVGParseException::class)
        fun getFromString(svg: String): SVG {
            try {
                val parser = Xml.newPullParser()
                // With namespace processing off, element names are compared exactly as written, so
                // a prefixed tag such as svg:path matches no case.
                parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
                parser.setInput(StringReader(svg))
                // -1 marks a size that was not given or could not be read; it is filled from the
                // viewBox below.
                var width = -1f
                var height = -1f
                var viewBox: RectF? = null
                var seenRoot = false
                val shapes = mutableListOf<Shape>()
                val styles = ArrayDeque<Style>()
                // The bottom of the stack, which every element inherits from: black fill, no
                // stroke, width 1 and full opacity.
                styles.addLast(Style(Color.BLACK, null, 1f, 1f))
                var event = parser.eventType
                while (event != XmlPullParser.END_DOCUMENT) {
                    when (event) {
                        XmlPullParser.START_TAG -> {
                            val style = styleOf(parser, styles.last())
                            // A style is pushed for every start tag, unknown ones included, so the
                            // pop at each end tag stays balanced.
                            styles.addLast(style)
                            when (parser.name) {
                                "svg" -> if (!seenRoot) {
                                    // Only the first svg element sets the size; nested ones still
                                    // push a style but draw nothing.
                                    seenRoot = true
                                    width = length(parser.getAttributeValue(null, "width"))
                                    height = length(parser.getAttributeValue(null, "height"))
                                    // Takes exactly four numbers as min-x, min-y, width and
                                    // height: "10 20 100 50" gives the rect from 10,20 to 110,70.
                                    viewBox = parser.getAttributeValue(null, "viewBox")?.let { numbers(it) }
                                        ?.takeIf { it.size == 4 }
                                        ?.let { RectF(it[0], it[1], it[0] + it[2], it[1] + it[3]) }
                                }
                                else -> pathOf(parser)?.let { shapes.add(Shape(it, style.fill, style.stroke, style.strokeWidth)) }
                            }
                        }
                        XmlPullParser.END_TAG -> styles.removeLast()
                    }
                    event = parser.next()
                }
                // A document with no svg element fails here instead of rendering nothing.
                if (!seenRoot) throw SVGParseException("No <svg> element")
                val box = viewBox
                // Width and height default to the viewBox size; with neither given, they stay -1.
                if (width < 0 && box != null) width = box.width()
                if (height < 0 && box != null) height = box.height()
                return SVG(width, height, box, shapes)
            } catch (ex: SVGParseException) {
                throw ex
            } catch (ex: Exception) {
                // Any parser, number or path error becomes an SVGParseException that keeps the
                // cause.
                throw SVGParseException("Invalid SVG: ${ex.message}", ex)
            }
        }

        private fun styleOf(parser: XmlPullParser, parent: Style): Style {
            val attributes = mutableMapOf<String, String>()
            // Presentation attributes are read first; declarations in the style attribute then
            // overwrite them.
            for (i in 0 until parser.attributeCount) attributes[parser.getAttributeName(i)] = parser.getAttributeValue(i)
            parser.getAttributeValue(null, "style")?.split(';')?.forEach { declaration ->
                val parts = declaration.split(':')
                if (parts.size == 2) attributes[parts[0].trim()] = parts[1].trim()
            }
            val opacity = parent.opacity * (attributes["opacity"]?.toFloatOrNull() ?: 1f)
            // An explicit fill, even "none", replaces the parent's; only an absent fill inherits.
            val fill = attributes["fill"].let { if (it != null) color(it) else parent.fill }
            val stroke = attributes["stroke"]?.let { color(it) } ?: parent.stroke
            // A negative or unreadable width falls back to the parent's.
            val strokeWidth = attributes["stroke-width"]?.let { length(it) }?.takeIf { it >= 0 } ?: parent.strokeWidth
            // Scales only the alpha channel: alpha 255 at opacity 0.5 becomes 127.
            fun withOpacity(value: Int?) = value?.let { Color.argb((Color.alpha(it) * opacity).toInt(), Color.red(it), Color.green(it), Color.blue(it)) }
            return Style(withOpacity(fill), withOpacity(stroke), strokeWidth, opacity)
        }

        private fun pathOf(parser: XmlPullParser): Path? {
            // An absent attribute reads as 0; a present but unreadable one reads as -1, the value
            // length returns.
            fun attr(name: String) = parser.getAttributeValue(null, name)?.let { length(it) } ?: 0f
            return when (parser.name) {
                "path" -> parser.getAttributeValue(null, "d")?.let { PathParser.createPathFromPathData(it) }
                "rect" -> Path().apply {
                    val x = attr("x")
                    val y = attr("y")
                    // A missing or non-positive ry takes rx, so rx="4" alone rounds both axes by
                    // 4.
                    addRoundRect(RectF(x, y, x + attr("width"), y + attr("height")), attr("rx"), attr("ry").takeIf { it > 0 } ?: attr("rx"), Path.Direction.CW)
                }
                "circle" -> Path().apply { addCircle(attr("cx"), attr("cy"), attr("r"), Path.Direction.CW) }
                "ellipse" -> Path().apply {
                    val cx = attr("cx")
                    val cy = attr("cy")
                    val rx = attr("rx")
                    val ry = attr("ry")
                    addOval(RectF(cx - rx, cy - ry, cx + rx, cy + ry), Path.Direction.CW)
                }
                "polygon", "polyline" -> parser.getAttributeValue(null, "points")?.let { points ->
                    val values = numbers(points)
                    Path().apply {
                        // Pairs the values as x,y points and drops an odd last value: "0,0 10,0
                        // 10,10" moves to 0,0, then draws lines to 10,0 and 10,10.
                        for (i in 0 until values.size / 2) {
                            if (i == 0) moveTo(values[0], values[1]) else lineTo(values[2 * i], values[2 * i + 1])
                        }
                        // Only a polygon closes back to its first point; a polyline stays open.
                        if (parser.name == "polygon") close()
                    }
                }
                else -> null
            }
        }

        private fun numbers(value: String): List<Float> =
            value.split(Regex("[\\s,]+")).filter { it.isNotEmpty() }.mapNotNull { it.toFloatOrNull() }

        private fun length(value: String?): Float =
            value?.trim()?.removeSuffix("px")?.toFloatOrNull() ?: -1f

        private fun color(value: String): Int? {
            val v = value.trim()
            if (v == "none" || v == "transparent") return null
            if (v.length == 4 && v.startsWith("#")) {
                // Expands three-digit shorthand by doubling each digit: "#f80" becomes "#ff8800".
                return Color.parseColor("#" + v.substring(1).map { "$it$it" }.joinToString(""))
            }
            return try {
                Color.parseColor(v)
            } catch (ex: IllegalArgumentException) {
                // Colour names or formats that Color.parseColor rejects paint black.
                Color.BLACK
            }
        }
    }
}
