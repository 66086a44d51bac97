package device

/** Device ids that some devices report for every unit, so they identify nothing. */
object DeviceIds {
    val invalidIds: Set<String> = setOf("9774d56d682e549c", "00000000-0000-0000-0000-000000000000", "0000000000000000")
}
