/*
 * Groups datasetID, jalriNiaURL and accessKey into one value with data-class equality and copy.
 */
package jalrinia

data class JalriNiaCredentials(
        val datasetID: String,
        val jalriNiaURL: String,
        val accessKey: String
)
