/*
 * Serves several unrelated roles through four untyped fields, and which role applies depends on
 * the constructor that filled them: a text-completion cache, a topological sort over a dependency
 * graph, per-dimension spline animation, fling dispatch along a delegate chain, view model lookup,
 * a once-only loader and a glyph table index. Methods cast the fields to the type their role
 * expects without checking, so a method only works on an instance built for its role. For
 * completions, addSuggestion splits the untyped tail of a suggestion into components and stores
 * each normalized prefix with the component after it. lookupCompletion then walks prefixes of the
 * current text to find an entry that continues what is still unmatched.
 */
package common

import android.graphics.Typeface
import androidx.lifecycle.H
import androidx.lifecycle.K_2
import androidx.lifecycle.Q_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import animation.Animatable
import animation.FloatSpec
import animation.VectorData
import app.coreply.coreplyapp.applistener.AppListener
import ui.compose.DispatchLambda
import fling.Curve
import fling.VelocityCurve
import font.GlyphTable
import graph.DependencyGraph
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import kotlin.reflect.KClass
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import layout.LayoutHelper
import metadata.LruMap
import metadata.TrieNode
import monitor.Monitor
import normalize.Normalizer
import pools.ObjectPool
import scroll.DelegateChain
import spline.SplineSet
import state.CollectAction
import state.LoadResult
import state.ScopeHolder
import typing.TypingInfo
import velocity.Result

class SuggestionEngine : Normalizer, Animatable {

    /**
     * Holds the listener, object pool, glyph table, spline set, delegate chain node, mutex or view
     * model store, depending on the role.
     */
    @JvmField
    var applistener: Any? = null

    /**
     * Holds the completion map, dependency graph, code-unit array, reused value vector, once-only
     * deferred, view model factory or fallback delegate chain.
     */
    @JvmField
    var incompleteSuggestionCache: Any? = null

    /**
     * Holds the separator strings used by normalizedKey and addSuggestion, the sort result, the
     * LruMap, the reused velocity vector, the view model extras or the pending list checked by
     * reload.
     */
    @JvmField
    var bannedCompletions: Any? = null

    /**
     * Holds the split Regex, the visiting set, the Typeface, the ScopeHolder, the lock Monitor or
     * the reused end-velocity vector.
     */
    @JvmField
    var rx: Any? = null

    /**
     * The other three fields stay null, so the vector-returning animation methods allocate their
     * output vectors lazily on first use.
     */
    constructor(value: Any?) {
        applistener = value
    }

    constructor(kind: Int) {
        // Kind 4 only sets bannedCompletions to a DispatchLambda wrapping this, and every other
        // kind sets up the dependency-graph role.
        when (kind) {
            4 -> bannedCompletions = DispatchLambda(27, this)
            else -> {
                // Dependency graph: node pool, edges, sort result and nodes being visited
                applistener = ObjectPool<Any?>(10)
                incompleteSuggestionCache = DependencyGraph<Any?, Any?>(0)
                bannedCompletions = ArrayList<Any?>()
                rx = HashSet<Any?>()
            }
        }
    }

    constructor(typeface: Typeface, metadataList: GlyphTable) {
        rx = typeface
        applistener = metadataList
        bannedCompletions = LruMap(1024)
        // Length of the entry vector stored in the metadata table
        val listOffset = metadataList.offset(6)
        // An offset of 0 means the field is absent and gives length 0; otherwise the field
        // position plus the stored relative int points at the vector, whose first int is its
        // element count.
        val listLength = if (listOffset != 0) {
            val position = listOffset + metadataList.position
            val vector = (metadataList.buffer as ByteBuffer).getInt(position) + position
            (metadataList.buffer as ByteBuffer).getInt(vector)
        } else {
            0
        }
        // Two chars are reserved per entry because Character.toChars writes a supplementary code
        // point as a surrogate pair; a BMP code point fills only the first slot, so 3 entries give
        // a 6-char array.
        incompleteSuggestionCache = CharArray(listLength * 2)
        val countOffset = metadataList.offset(6)
        val count = if (countOffset != 0) {
            val position = countOffset + metadataList.position
            val vector = (metadataList.buffer as ByteBuffer).getInt(position) + position
            (metadataList.buffer as ByteBuffer).getInt(vector)
        } else {
            0
        }
        for (index in 0 until count) {
            val glyph = TrieNode(this, index)
            val entry = glyph.table()
            val idOffset = entry.offset(4)
            // An absent id writes code point 0, and a negative or out-of-range id makes toChars
            // throw IllegalArgumentException.
            Character.toChars(
                if (idOffset != 0) (entry.buffer as ByteBuffer).getInt(idOffset + entry.position) else 0,
                incompleteSuggestionCache as CharArray,
                index * 2
            )
            val lengthEntry = glyph.table()
            val lengthOffset = lengthEntry.offset(16)
            val codepointsLength = if (lengthOffset != 0) {
                val position = lengthOffset + lengthEntry.position
                val vector = (lengthEntry.buffer as ByteBuffer).getInt(position) + position
                (lengthEntry.buffer as ByteBuffer).getInt(vector)
            } else {
                0
            }
            // An entry with an absent or empty codepoint vector aborts the whole construction.
            if (codepointsLength <= 0) {
                throw IllegalArgumentException("invalid metadata codepoint length")
            }
            val root = bannedCompletions as LruMap
            val lastEntry = glyph.table()
            val lastOffset = lastEntry.offset(16)
            val lastLength = if (lastOffset != 0) {
                val position = lastOffset + lastEntry.position
                val vector = (lastEntry.buffer as ByteBuffer).getInt(position) + position
                (lastEntry.buffer as ByteBuffer).getInt(vector)
            } else {
                0
            }
            // The check above guarantees lastLength is at least 1, so the upper bound passed here
            // is never negative.
            root.insert(glyph, 0, lastLength - 1)
        }
    }

    /**
     * Delegates to the single-value constructor, so the SplineSet lands in applistener, where the
     * animation methods read it.
     */
    constructor(spec: FloatSpec) : this(SplineSet(10, spec))

    constructor()

    // Depth-first visit that appends each node after its dependencies
    fun visit(node: Any?, result: ArrayList<Any?>, visiting: HashSet<Any?>) {
        // Nodes already emitted are skipped, so a shared dependency appears only once in the
        // result.
        if (result.contains(node)) {
            return
        }
        // A node still in visiting has been reached again through its own descendants.
        if (visiting.contains(node)) {
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        visiting.add(node)
        // A node with no entry in the graph has no edges and is appended straight away.
        val edges = (incompleteSuggestionCache as DependencyGraph<Any?, Any?>).get(node) as ArrayList<*>?
        if (edges != null) {
            val size = edges.size
            for (i in 0 until size) {
                visit(edges[i], result, visiting)
            }
        }
        // Removing the node before appending it means a later branch that reaches it hits the
        // result check instead of the cycle error; for A→B, B→C, A→C the result is [C, B, A].
        visiting.remove(node)
        result.add(node)
    }

    /**
     * Takes the largest per-dimension duration so that every dimension has finished, for example
     * 200 ms and 350 ms give 350 ms.
     */
    override fun durationNanos(initialValue: VectorData, targetValue: VectorData, initialVelocity: VectorData): Long {
        val size = initialValue.size()
        var duration = 0L
        for (i in 0 until size) {
            duration = maxOf(
                duration,
                (applistener as SplineSet).get(i)
                    .durationOf(initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            )
        }
        return duration
    }

    /**
     * Forwards to the nearest ancestor of the attached applistener node; the chain in
     * incompleteSuggestionCache is used only when no ancestor is found, and the result is 0 if
     * neither exists.
     */
    suspend fun dispatchPostFling(consumed: Long, available: Long): Result {
        val node = applistener as DelegateChain?
        val parent = if (node != null && node.attached) LayoutHelper.findAncestor(node) as DelegateChain? else null
        var velocity = 0L
        if (parent == null) {
            val fallback = incompleteSuggestionCache as DelegateChain?
            if (fallback != null) {
                velocity = fallback.postFling(consumed, available).packed
            }
        } else {
            val current = applistener as DelegateChain?
            val ancestor =
                if (current != null && current.attached) LayoutHelper.findAncestor(current) as DelegateChain? else null
            if (ancestor != null) {
                velocity = ancestor.postFling(consumed, available).packed
            }
        }
        return Result(velocity)
    }

    /**
     * Unlike the post-fling path there is no fallback chain, so a detached node or a missing
     * ancestor yields 0.
     */
    suspend fun dispatchPreFling(available: Long): Result {
        val node = applistener as DelegateChain?
        var parent: DelegateChain? = null
        if (node != null && node.attached) {
            parent = LayoutHelper.findAncestor(node) as DelegateChain?
        }
        val velocity = if (parent == null) {
            0L
        } else {
            parent.preFling(available).packed
        }
        return Result(velocity)
    }

    /**
     * A null or empty pending list loads directly with load(false); otherwise the load runs as a
     * CollectAction through the holder's runner, and either result is published to resultState.
     */
    suspend fun reload() {
        val holder = rx as ScopeHolder
        val pending = bannedCompletions as List<*>?
        val result = if (pending != null && !pending.isEmpty()) {
            holder.runner().execute(CollectAction(holder, this, null)) as LoadResult
        } else {
            holder.load(false) as LoadResult
        }
        (rx as ScopeHolder).resultState.update(result)
    }

    /**
     * Trims the text, strips every separator string, removes spaces and lowercases; with
     * separators [",", "."], "Hello, World," becomes "helloworld-".
     */
    fun normalizedKey(text: String): String {
        var key = text.trim()
        val removals = bannedCompletions as List<String>
        for (removal in removals) {
            key = key.replace(removal, "")
        }
        val normalized = key.replace(" ", "").lowercase()
        // A trailing separator is kept as a marker on the key
        if (!text.isBlank() && removals.contains(text.last().toString())) {
            return normalized + "-"
        }
        return normalized
    }

    fun lookupCompletion(toBeCompleted: String): String? {
        val cache = incompleteSuggestionCache as ConcurrentHashMap<String, String>
        // The empty key is consulted only for blank text.
        if (toBeCompleted.isBlank() && cache.containsKey("")) {
            return cache[""]!!
        }
        // Tries prefixes from shortest to longest and returns the first usable match; with cache
        // {"hi": "there"} and text "Hi th", i=2 leaves " th", which does not match, while i=3
        // leaves "th" and returns "ere".
        for (i in 0..toBeCompleted.length) {
            val subSequence = toBeCompleted.substring(0, i)
            val normalizedKey = normalizedKey(subSequence)
            if (cache.containsKey(normalizedKey)) {
                val unseenText = toBeCompleted.substring(i)
                val element = cache[normalizedKey]!!

                // && binds tighter than ||, so an empty remainder returns the whole element, while
                // an element equal to the remainder is rejected because it has nothing left to
                // show.
                if (unseenText.length == 0 || element.startsWith(unseenText) && element.length > unseenText.length) {
                    return element.substring(unseenText.length)
                }
            }
        }
        return null
    }

    /**
     * Writes into a vector kept in bannedCompletions and returns the same object on every call,
     * shared with velocityFromNanos, so each call overwrites the previous result.
     */
    fun decayVelocity(playTimeNanos: Long, initialValue: VectorData, initialVelocity: VectorData): VectorData {
        if (bannedCompletions == null) {
            bannedCompletions = initialValue.newVector()
        }
        val velocityVector = bannedCompletions as VectorData
        val size = velocityVector.size()
        for (i in 0 until size) {
            val spline = applistener as SplineSet
            val velocity = initialVelocity.get(i)
            val playTimeMillis = playTimeNanos / 1000000L
            val fling = (spline.curve as Curve).fling(velocity)
            val duration = fling.duration
            val coefficient =
                VelocityCurve.at(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f).velocityCoefficient
            (bannedCompletions as VectorData).set(
                Math.signum(fling.initialVelocity) * coefficient * fling.distance / duration * 1000.0f,
                i
            )
        }
        return bannedCompletions as VectorData
    }

    override fun valueFromNanos(
        playTimeNanos: Long,
        initialValue: VectorData,
        targetValue: VectorData,
        initialVelocity: VectorData
    ): VectorData {
        // The value vector lives in incompleteSuggestionCache and is reused across calls, sized
        // from initialValue on first use.
        if (incompleteSuggestionCache == null) {
            incompleteSuggestionCache = initialValue.newVector()
        }
        val valueVector = incompleteSuggestionCache as VectorData
        val size = valueVector.size()
        for (i in 0 until size) {
            (incompleteSuggestionCache as VectorData).set(
                (applistener as SplineSet).get(i)
                    .valueAt(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)),
                i
            )
        }
        return incompleteSuggestionCache as VectorData
    }

    override fun velocityFromNanos(
        playTimeNanos: Long,
        initialValue: VectorData,
        targetValue: VectorData,
        initialVelocity: VectorData
    ): VectorData {
        // Shares its output vector with decayVelocity.
        if (bannedCompletions == null) {
            bannedCompletions = initialVelocity.newVector()
        }
        val velocityVector = bannedCompletions as VectorData
        val size = velocityVector.size()
        for (i in 0 until size) {
            (bannedCompletions as VectorData).set(
                (applistener as SplineSet).get(i)
                    .velocityAt(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)),
                i
            )
        }
        return bannedCompletions as VectorData
    }

    fun <T : ViewModel> getViewModel(modelClass: KClass<T>, key: String): T {
        // Lookup and creation happen under the Monitor in rx, so two callers with the same key
        // cannot both create a model.
        return synchronized(rx as Monitor) {
            val store = applistener as Q_2
            val existing = (store.a as LinkedHashMap<String, ViewModel?>)[key]
            if (modelClass.isInstance(existing)) {
                val factory = incompleteSuggestionCache as ViewModelProvider.Factory
                // Before an existing model of the requested class is returned, it is passed to H.a
                // together with factory.e, but only when the factory is a K_2 whose d is non-null.
                if (factory is K_2) {
                    val lifecycle = factory.d
                    if (lifecycle != null) {
                        H.a(existing!!, factory.e!!, lifecycle)
                    }
                }
                existing as T
            } else {
                // The extras are copied before the key is added, so the shared extras in
                // bannedCompletions are left unchanged.
                val extras = MutableExtras(bannedCompletions as Extras)
                val viewModelKey = Q_2.b
                extras.map.put(viewModelKey, key)
                val factory = incompleteSuggestionCache as ViewModelProvider.Factory
                // Each AbstractMethodError, thrown when the factory class does not implement that
                // overload, falls back to the next older create signature.
                val created = try {
                    factory.create(modelClass, extras)
                } catch (error: AbstractMethodError) {
                    try {
                        factory.create(modelClass.java, extras)
                    } catch (fallbackError: AbstractMethodError) {
                        factory.create(modelClass.java)
                    }
                }
                val target = applistener as Q_2
                // An existing entry of another class under the same key is replaced, and b() is
                // called on the old instance.
                val previous = (target.a as LinkedHashMap<String, ViewModel?>).put(key, created)
                previous?.b()
                created
            }
        }
    }

    // Runs reload() at most once, guarded by the lock
    suspend fun loadOnce() {
        // Fast path that skips the lock once loading has finished.
        if ((incompleteSuggestionCache as CompletableDeferred<Unit>).isCompleted) {
            return
        }
        val lock = applistener as Mutex
        lock.lock()
        try {
            // Checked again under the lock, because another coroutine may have finished loading
            // while this one waited; if reload throws, the deferred stays incomplete and the next
            // call retries.
            if ((incompleteSuggestionCache as CompletableDeferred<Unit>).isCompleted) {
                return
            }
            reload()
            (incompleteSuggestionCache as CompletableDeferred<Unit>).complete(Unit)
        } finally {
            lock.unlock(null)
        }
    }

    /**
     * The output vector lives in rx and is reused across calls.
     */
    override fun endVelocity(initialValue: VectorData, targetValue: VectorData, initialVelocity: VectorData): VectorData {
        if (rx == null) {
            rx = initialVelocity.newVector()
        }
        val endVelocityVector = rx as VectorData
        val size = endVelocityVector.size()
        for (i in 0 until size) {
            (rx as VectorData).set(
                (applistener as SplineSet).get(i)
                    .endVelocityOf(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)),
                i
            )
        }
        return rx as VectorData
    }

    fun addSuggestion(typingInfo: TypingInfo, newSuggestion: String) {
        val cache = incompleteSuggestionCache as ConcurrentHashMap<String, String>
        val suggestionLower = normalizeWhitespace(newSuggestion).lowercase()
        val typed = typingInfo.text
        val typedLower = normalizeWhitespace(typed).lowercase()
        // Only suggestions whose collapsed, lowercased form starts with the typed text are stored.
        if (suggestionLower.startsWith(typedLower)) {
            // The part of the suggestion that has not been typed yet
            val rawCompletion = normalizeWhitespace(newSuggestion)
                .substring(normalizeWhitespace(typed).length)

            // With typed "See you " and suggestion "See you at noon,", a split into ["at ",
            // "noon", ","] shows how the steps below proceed.
            var completionComponents: List<String> = (rx as Regex).split(rawCompletion).filter { it.length > 0 }

            // A single trailing separator is joined to the component before it
            if (completionComponents.size >= 2) {
                val lastComponent = completionComponents.last()
                // That split becomes ["at ", "noon,"] when "," is a separator.
                if (lastComponent.length == 1 && (bannedCompletions as List<*>).contains(lastComponent)) {
                    val merged = completionComponents.dropLast(2).toMutableList()
                    merged.add(completionComponents[completionComponents.size - 2] + lastComponent)
                    completionComponents = merged
                }
            }

            // Each typed prefix of the completion maps to the component that follows it
            for (completionsIndex in 0..completionComponents.size - 2) {
                val subrawCompletion =
                    completionComponents.subList(0, completionsIndex + 1).joinToString("")
                val subrawCompletionWithTypedNormalized = normalizedKey(typed + subrawCompletion)
                val nextSubsequentCompletion = completionComponents[completionsIndex + 1]

                // Existing keys are never overwritten, so the first suggestion stored for a prefix
                // wins.
                if (!cache.containsKey(subrawCompletionWithTypedNormalized)) {
                    cache[subrawCompletionWithTypedNormalized] = nextSubsequentCompletion
                }
            }

            val typedKey = normalizedKey(typed)
            // Only the first component is stored for the typed text itself, giving "seeyou" → "at
            // " in the example.
            val unseen = if (!completionComponents.isEmpty()) {
                completionComponents[0]
            } else {
                ""
            }
            if (!cache.containsKey(typedKey)) {
                cache[typedKey] = unseen
            }
            val listener = applistener as AppListener
            // While listening with a service, the hint is computed by the storage's engine for the
            // current text; when not listening, that engine's cache is cleared instead, and
            // listening without a service does nothing.
            if (listener.listening) {
                // Show the completion for the current text
                val service = listener.suggestionServiceOrNull
                if (service != null) {
                    val engine = listener.suggestionStorage().engine
                    val currentText = listener.currentText!!
                    service.presentHint(engine.lookupCompletion(currentText))
                    return
                }
            } else {
                (listener.suggestionStorage().engine.incompleteSuggestionCache as ConcurrentHashMap<*, *>).clear()
            }
        }
    }

    companion object {
        /**
         * Collapses each run of whitespace into a single space without trimming, so "a \t\n b"
         * becomes "a b".
         */
        @JvmStatic
        fun normalizeWhitespace(text: String): String {
            val pattern = Pattern.compile("\\s+")
            return pattern.matcher(text).replaceAll(" ")
        }
    }
}
