/*
 * A hand-written equivalent of a data class whose pap is fixed when the object is built.
 */
package com.dorbetra.free.proxy.bean

// The pap argument is accepted but always replaced by the fixed value below.
class PaidInfo(val face: String, pap: String) {
    val pap: String = "4092574500000"

    operator fun component1(): String = face

    operator fun component2(): String = pap

    /**
     * The pap argument is discarded, so every copy keeps the fixed pap.
     */
    fun copy(face: String = this.face, pap: String = this.pap): PaidInfo = PaidInfo(face, pap)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaidInfo) return false
        // Because pap never varies, equality in effect depends on face alone.
        return face == other.face && pap == other.pap
    }

    override fun hashCode(): Int = face.hashCode() * 31 + pap.hashCode()

    override fun toString(): String = "PaidInfo(face=$face, pap=$pap)"
}
