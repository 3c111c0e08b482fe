// Renamed Ktor PipelineContext (io.ktor.util.pipeline): joined to the real class.
package pipeline

typealias PipelineContext<TSubject, TContext> = io.ktor.util.pipeline.PipelineContext<TSubject, TContext>
