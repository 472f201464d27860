package unnamed

/** The pieces of this string between the occurrences of the delimiters. */
fun String.splitByDelimiters(vararg delimiters: String): List<String> = this.split(*delimiters)
