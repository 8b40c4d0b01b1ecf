/** Stand-in for the process-details record of a process lookup library (FocusNavigationContract.getSameUidProcesses). */
package process

data class ProcessInfo(val pid: Int, val importance: Int, val processName: String, val isDefaultProcess: Boolean)
