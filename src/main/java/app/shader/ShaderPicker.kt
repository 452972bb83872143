/*
 * Chooses and builds the shader for a PaintResource from stored preferences: mode 2 reads the rect
 * preference and other modes read the general one. The stored number is matched against ShaderType
 * ordinals. Types 1 to 5 produce flat or checkerboard fills through PaintShaders, 6 to 8 load
 * resource tiles, and unknown numbers fall back to the blue checkerboard. Tile size scales with
 * the resource width.
 */
package app.shader

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import app.svg.core.PaintResource
import prefs.StringPreference

object ShaderPicker {
    /**
     * Both shader preferences default to SHADER_3's ordinal, which matches the fallback branch.
     */
    val paintShaderType = StringPreference("pref_paint_config_shader_type", ShaderType.SHADER_3.ordinal)
    val rectPaintShaderType =
        StringPreference("pref_rect_paint_config_shader_type", ShaderType.SHADER_3.ordinal)
    val openVibration = StringPreference("pref_paint_config_open_vibration", true)
    val tapEffect = StringPreference("pref_paint_config_tap_effect", true)

    fun createShader(svg: PaintResource): Shader {
        // Tile size is width/1500 times 10, floored at 1. A width of 3000 gives 20, while a width
        // of 150 gives at most 1 and stays 1, which keeps bitmap dimensions positive.
        var size = (svg.bounds().let { it.width() / 1500 } * 10).toFloat()
        if (size <= 1f) {
            size = 1f
        }
        val shaderType = if (svg.data.settings.mode == 2) {
            // The !! throws if the preference yields null.
            rectPaintShaderType.get()!!
        } else {
            paintShaderType.get()!!
        }
        return when (shaderType) {
            ShaderType.SHADER_1.ordinal -> {
                // This is a single solid light-gray fill whose fixed 10×10 size ignores the
                // computed size, and its return exits createShader directly.
                val bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.RGB_565)
                val canvas = Canvas(bitmap)
                val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                paint.color = PaintShaders.lightGray
                canvas.drawRect(0f, 0f, 10f, 10f, paint)
                return BitmapShader(
                    bitmap,
                    Shader.TileMode.REPEAT,
                    Shader.TileMode.REPEAT,
                )
            }
            ShaderType.SHADER_2.ordinal -> {
                PaintShaders.createCheckerShader(
                    PaintShaders.lightGray,
                    PaintShaders.darkGray,
                    size.toInt()
                )
            }
            ShaderType.SHADER_3.ordinal -> {
                PaintShaders.createCheckerShader(
                    PaintShaders.paleBlue,
                    PaintShaders.blue,
                    size.toInt()
                )
            }
            ShaderType.SHADER_4.ordinal -> {
                PaintShaders.createCheckerShader(
                    PaintShaders.palePink,
                    PaintShaders.pink,
                    size.toInt()
                )
            }
            ShaderType.SHADER_5.ordinal -> {
                PaintShaders.createCheckerShader(
                    PaintShaders.paleOrange,
                    PaintShaders.orange,
                    size.toInt()
                )
            }
            ShaderType.SHADER_6.ordinal -> {
                // The ordinal doubles as the index into ShaderTypes.shaderTypes that selects the
                // drawable.
                PaintShaders.createResourceShader(shaderType, size.toInt())
            }
            ShaderType.SHADER_7.ordinal -> {
                PaintShaders.createResourceShader(shaderType, size.toInt())
            }
            ShaderType.SHADER_8.ordinal -> {
                PaintShaders.createResourceShader(shaderType, size.toInt())
            }

            else -> {
                // Default to shader 3
                PaintShaders.createCheckerShader(
                    PaintShaders.paleBlue,
                    PaintShaders.blue,
                    size.toInt()
                )
            }
        }
    }
}
