// Stand-in for a library model class whose name was lost (R8-renamed YK.w_2): the "Os" part of a
// device report, with build, name and version, as RevolveTagComposables.parseVersionInfo builds it.
package YK

class w_2(val build: String?, val name: String?, val version: String?)
