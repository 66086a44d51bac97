/*
 * A function object that writes six flags on a g_2 builder; variant 0 sets c false, while every
 * other variant sets c true.
 */
package app.json

import VR.g_2

public class JsonConfig(private val variant: Int) : (g_2) -> Unit {

    override fun invoke(builder: g_2) {
        builder.run {
            when(variant){
				0 ->builder.apply {
				d = true
				c = false
				a = true
				h = true
				l = true
				b = false
			}
				else -> builder.apply {
				d = true
				c = true
				a = true
				h = true
				l = true
				b = false
			}
            }
        }
    }
	
	public companion object{
	/**
	 * Shared instances, kept safe to reuse because invoke holds no state beyond variant.
	 */
	public val DEFAULT :JsonConfig = JsonConfig(0)
	public val LENIENT :JsonConfig = JsonConfig(1)
	}
}
