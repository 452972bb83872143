/*
 * Fixed order of the eight shader types; createResourceShader reads the drawable resId by index.
 */
package app.shader

object ShaderTypes {
    val shaderTypes = listOf(
        ShaderType.SHADER_1,
        ShaderType.SHADER_2,
        ShaderType.SHADER_3,
        ShaderType.SHADER_4,
        ShaderType.SHADER_5,
        ShaderType.SHADER_6,
        ShaderType.SHADER_7,
        ShaderType.SHADER_8
    )
}
