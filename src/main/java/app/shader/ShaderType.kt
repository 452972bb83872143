/*
 * Each entry pairs a pattern with a drawable resource; resId is 0 for the first five, which have
 * no drawable.
 */
package app.shader

import oil.art.color.by.number.paint.free.game.pluzzle.R

/** The region patterns the settings offer; the last three tile a drawable. */
enum class ShaderType(val resId: Int) {
    SHADER_1(0),
    SHADER_2(0),
    SHADER_3(0),
    SHADER_4(0),
    SHADER_5(0),
    SHADER_6(R.drawable.paint_shader_tile_1),
    SHADER_7(R.drawable.paint_shader_tile_2),
    SHADER_8(R.drawable.paint_shader_tile_3),
}
