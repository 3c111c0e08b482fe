// Renamed Kotlin Result factory (results.ResultMapper.wrap, as the last branch of the merged lambda group TaskDispatcher wraps a completed value): Result.success.
package results

object ResultMapper {
    @JvmStatic
    fun wrap(value: Any?): Result<Any?> = Result.success(value)
}
