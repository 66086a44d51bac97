/*
 * Stores optional text values for six comparison features of a search result, which it compares,
 * hashes and prints field by field; unlike its neighbours here it does not implement DomainModel.
 */
package app.promo2

class SearchComparisonFeatures(
    val touchBar: String?,
    val hdmiOutput: String?,
    val connector: String?,
    val faceID: String?,
    val touchID: String?,
    val ipadConnector: String?) {

    override fun equals(other: Any?) : Boolean {
        if (this === other) return true
        if (other !is SearchComparisonFeatures) return false

        // Each check treats two nulls as equal and a null as unequal to any string.
        if (touchBar != other.touchBar) return false
        if (hdmiOutput != other.hdmiOutput) return false
        if (connector != other.connector) return false
        if (faceID != other.faceID) return false
        if (touchID != other.touchID) return false
        if (ipadConnector != other.ipadConnector) return false

        return true
    }

    override fun hashCode() : Int {
        // A null field adds 0, so with every field null the hash is 0; with only ipadConnector
        // set, five multiplications of 0 leave exactly that string's own hash.
        var result = touchBar?.hashCode() ?: 0
        result = 31 * result + (hdmiOutput?.hashCode() ?: 0)
        result = 31 * result + (connector?.hashCode() ?: 0)
        result = 31 * result + (faceID?.hashCode() ?: 0)
        result = 31 * result + (touchID?.hashCode() ?: 0)
        result = 31 * result + (ipadConnector?.hashCode() ?: 0)
        return result
    }

    override fun toString() : String {
        return "SearchComparisonFeatures(touchBar=$touchBar, hdmiOutput=$hdmiOutput, connector=$connector, faceID=$faceID, touchID=$touchID, ipadConnector=$ipadConnector)"
    }
}
