/*
 * Tracks errors and the current path during a file walk. It counts every error but keeps at most
 * maxErrors of them, each wrapped with the current path when one is set.
 */
package app.io.walk

import java.nio.file.FileSystemException
import java.nio.file.Path

/**
 * 遍历文件时的状态.
 */
class WalkState(private val maxErrors: Int = 64) {
    val exceptions: MutableList<Exception> = mutableListOf()
    var errorCount: Int = 0
        private set
    var path: Path? = null

    fun recordError(exception: Exception) {
        errorCount++
        if (exceptions.size < maxErrors) {
            var exceptionToRecord = exception
            // We are walking a directory, wrap exception into FileSystemException
            path?.let { path ->
                exceptionToRecord = FileSystemException(path.toString()).apply {
                    initCause(exception)
                }
            }
            exceptions.add(exceptionToRecord)
        }
    }

    fun enterPath(name: Path) {
        path = path?.resolve(name)
    }

    /**
     * Must mirror an enterPath call with the same name; a mismatch or a null path throws
     * IllegalArgumentException.
     */
    fun leavePath(name: Path) {
        require(name == path?.fileName)
        path = path?.parent
    }
}
