/*
 * A single class with three untyped slots, primary, secondary and tertiary, plus a fixed kind, and
 * many unrelated roles built on them. Each constructor fills the slots for one role, and each
 * method casts them to the types that role expects. Calling a method on a holder built for another
 * role fails with a ClassCastException or takes the wrong branch. The roles include a file tree
 * shown in a TreeView whose expansion state is saved to and restored from disk, startup
 * initializer discovery, ad mediation callbacks, subtitle and track output wrapping, toolbar
 * up-indicator handling, a license list, a task runner with a latch, and view model lookup. kind
 * picks the branch in onSuccess, onFailure, onResult, toString and the (String, Int) constructor.
 */
package fennobex

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.RemoteException
import android.os.Trace
import android.util.SparseArray
import android.util.TypedValue
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import at.mivania.android.fennobex.R
import at.mivania.android.fennobex.gui.activity.AboutActivity

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.formats.zzf
import com.google.android.gms.ads.formats.zzg
import com.google.android.gms.ads.internal.client.zzbe
import com.google.android.gms.ads.internal.client.zzcv
import com.google.android.gms.ads.internal.client.zzcw
import com.google.android.gms.ads.internal.util.client.zzo
import com.google.android.gms.ads.internal.util.zze
import com.google.android.gms.ads.mediation.Adapter
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationInterscrollerAd
import com.google.android.gms.ads.mediation.MediationInterstitialAd
import com.google.android.gms.ads.mediation.MediationRewardedAd
import com.google.android.gms.ads.nativead.NativeAd

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference

import javax.xml.parsers.ParserConfigurationException

import org.json.JSONArray
import org.json.JSONObject
import org.xml.sax.SAXException

/**
 * kind never changes after construction. Several secondary constructors pass a constant; the two
 * generic three-slot constructors and the (String, Int) constructor take it from the caller.
 */
class TaggedHolder(@JvmField val kind: Int) : UpIndicatorDelegate, TreeVisitor, StreamParser, SectionReader,
    PageLoadListener, TrackOutputSink, ValueProvider, ResultCallback, MediationAdLoadCallback<Any?, Any?>,
    ComponentFactory, CallbackContract, NativeAd.OnNativeAdLoadedListener {

    /**
     * The first slot. Its type depends on the constructor used, for example a Context, a Toolbar,
     * a TreeView or a listener, and every reader casts it.
     */
    @JvmField
    var primary: Any? = null
    /**
     * The second slot. In the tree role it holds the root TreeNode; in the startup role it holds
     * the map of created results.
     */
    @JvmField
    var secondary: Any? = null
    /**
     * The third slot. In the tree role it holds the TreeAdapter; in other roles it holds an
     * AtomicReference, a latch, a cache or a saved description.
     */
    @JvmField
    var tertiary: Any? = null

    companion object {

        /**
         * This is not volatile. It is read and written only inside getOrCreateInstance while
         * holding the class monitor, and that monitor is what makes it visible across threads.
         */
        @JvmField
        var cachedInstance: TaggedHolder? = null

        /**
         * This is volatile so that double-checked locking in getSingleton never hands another
         * thread a reference before construction has finished.
         */
        @Volatile
        @JvmField
        var volatileInstance: TaggedHolder? = null

        /**
         * This is the monitor for getSingleton only. getOrCreateInstance locks the class object
         * instead, so the two singletons never block each other.
         */
        @JvmField
        val lock = Any()

        /**
         * Builds the holder with the Context constructor, so it carries the application context,
         * an empty discovered-class set and an empty results map for discoverComponents. Only the
         * first context passed ever matters; later calls return the same instance.
         */
        @JvmStatic
        fun getSingleton(context: Context): TaggedHolder {
            if (volatileInstance == null) {
                synchronized(lock) {
                    if (volatileInstance == null) {
                        volatileInstance = TaggedHolder(context)
                    }
                }
            }
            // Both paths above leave the field set, so the assertion holds unless other code
            // clears the field in between.
            return volatileInstance!!
        }

        /**
         * The whole check-and-create runs under the class monitor, so at most one instance is
         * built even when several threads call at once. Once built, the context argument is
         * ignored.
         */
        @JvmStatic
        fun getOrCreateInstance(context: Context): TaggedHolder {
            synchronized(TaggedHolder::class.java) {
                var instance = cachedInstance
                if (instance == null) {
                    val appContext = context.applicationContext
                    // The flag value must be a Long, or the cast throws before any instance is
                    // made.
                    val version = AdFlags.liteSdkVersion.value() as Long
                    var liteSdk: zzcw? = null
                    // The reflective lookup runs only for versions from 1 up to the bound shown.
                    // Otherwise liteSdk stays null, and setAdapterCreator later falls back to the
                    // creator it is given.
                    if (version > 0L && version <= 244410203L) {
                        try {
                            // The class is loaded by name through the app class loader and built
                            // with its single Context constructor. The result is cast to IBinder
                            // and wrapped by zzcv.asInterface.
                            liteSdk = zzcv.asInterface(
                                appContext.classLoader
                                    .loadClass("com.google.android.gms.ads.internal.client.LiteSdkInfo")
                                    .getConstructor(Context::class.java).newInstance(appContext) as IBinder?
                            )
                        } catch (e: ClassCastException) {
                            // Every reflective failure is passed to zzo.zzh with the same message.
                            // liteSdk then stays null, so the instance is still created.
                            zzo.zzh("Failed to retrieve lite SDK info.", e)
                        } catch (e: ClassNotFoundException) {
                            zzo.zzh("Failed to retrieve lite SDK info.", e)
                        } catch (e: NoSuchMethodException) {
                            zzo.zzh("Failed to retrieve lite SDK info.", e)
                        } catch (e: IllegalAccessException) {
                            zzo.zzh("Failed to retrieve lite SDK info.", e)
                        } catch (e: InstantiationException) {
                            zzo.zzh("Failed to retrieve lite SDK info.", e)
                        } catch (e: InvocationTargetException) {
                            zzo.zzh("Failed to retrieve lite SDK info.", e)
                        }
                    }
                    // The application context is stored, not the caller's context, so an Activity
                    // passed in is not held by the singleton.
                    instance = TaggedHolder(appContext, liteSdk)
                    cachedInstance = instance
                }
                return instance
            }
        }

        /**
         * Recursively turns an entry into a TreeNode. Within each level, group children come first
         * and leaves after, each keeping list order. For example, children [leafA, groupB, leafC,
         * groupD] become [groupB, groupD, leafA, leafC]. The recursion depth equals the group
         * nesting depth.
         */
        @JvmStatic
        fun buildNodeTree(entry: FileEntry): TreeNode {
            val name = entry.getName()
            // The node's row shows the entry name, and item keeps the entry itself so that
            // handlers can reach it from the node.
            val row: RowData = GroupRow(GroupRow.VIEW_TYPE)
            row.title = name
            val treeNode = TreeNode(row)
            treeNode.item = entry

            val subItems = entry.children
            val iterator = subItems.iterator()
            val children = treeNode.children
            // Groups first, then the leaf items.
            while (iterator.hasNext()) {
                val node: TreeItem = iterator.next()
                // Every child must be a FileItem. Groups must also be FileEntry and non-groups
                // DirItem, or a ClassCastException ends the build.
                if ((node as FileItem).isGroup) {
                    // Parent links are set right after each add, so every node except the root has
                    // a parent once the build returns.
                    val subNode = buildNodeTree(node as FileEntry)
                    children.add(subNode)
                    subNode.parent = treeNode
                }
            }
            // This is a second pass over the same list. Doing the passes in this order is what
            // places all leaves after all groups.
            for (node in subItems) {
                if (!(node as FileItem).isGroup) {
                    val dirItem = node as DirItem
                    val subNode = TreeNode(LeafRow(LeafRow.VIEW_TYPE).also { it.title = dirItem.name })
                    subNode.item = dirItem
                    children.add(subNode)
                    subNode.parent = treeNode
                }
            }
            return treeNode
        }

        /**
         * Hashes the installed package file at packageResourcePath with MessageDigest, reading it
         * in 16 KiB chunks, and encodes the digest with the TextEncoding provider.
         */
        @JvmStatic
        fun apkDigest(context: Context): String {
            val apk = File(context.packageResourcePath)
            // If the file is missing or unreadable, no hashing happens and the method returns the
            // empty-string result below.
            if (apk.exists() && apk.canRead()) {
                try {
                    // use closes the stream on every exit path, including the return from inside
                    // the block.
                    FileInputStream(apk).use { fis ->
                        val buf = ByteArray(16384)
                        val digest = MessageDigest.getInstance("SHA256")
                        var len = fis.read(buf)
                        while (len != -1) {
                            digest.update(buf, 0, len)
                            len = fis.read(buf)
                        }
                        val encoding = TextEncoding.provider.instance()
                        val hash = digest.digest()
                        // The encoder is given the digest length together with the bytes.
                        return encoding.encode(hash.size, hash)
                    }
                } catch (e: UnsupportedOperationException) {
                } catch (ignore: IOException) {
                } catch (ignore: NoSuchAlgorithmException) {
                }
            }
            // Reached when the file can't be read or when one of the three caught exceptions is
            // thrown. Any other exception propagates to the caller.
            return ""
        }
    }

    /**
     * Rebuilds the adapter's visible rows from the single root in secondary, which needs showTree
     * to have filled secondary and tertiary. Any failure, including a failed cast on unset slots,
     * is printed and swallowed.
     */
    fun reloadTreeView() {
        try {
            val treeAdapter = tertiary as TreeAdapter
            val roots = Collections.singletonList(secondary as TreeNode)
            // The list is cleared first so that addNodes does not append a second copy of the
            // rows.
            treeAdapter.visibleNodes.clear()
            treeAdapter.addNodes(roots)
            treeAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            println("***** ex=$e")
        }
    }

    /**
     * Writes the paths gathered by PathCollector from the root, plus the first visible adapter
     * position, as indented JSON to state.json in filesDir. If no tree has been built yet, it does
     * nothing.
     */
    fun saveState(context: Context) {
        if (secondary == null) {
            return
        }
        val collector = PathCollector(secondary as TreeNode)
        val state = JSONObject()
        val arr = JSONArray()
        val nodePaths = collector.paths
        val len = nodePaths.size
        // Each collected path is turned into its string form before it goes into the JSON array,
        // in collector order.
        val pathStrings = arrayOfNulls<String>(len)
        var i = 0
        for (path in nodePaths) {
            pathStrings[i++] = path.toString()
        }
        for (index in 0 until len) {
            arr.put(pathStrings[index])
        }
        // The file is written only when both keys went in. A failed layout-manager cast leaves any
        // earlier state.json untouched.
        var stateGood = false
        try {
            state.put("paths", arr)
            val layoutManager = (primary as TreeView).layoutManager as LinearLayoutManager
            state.put("firstVisibleItemPosition", layoutManager.findFirstVisibleItemPosition())
            stateGood = true
        } catch (e: Exception) {}
        if (stateGood) {
            try {
                val stateFile = File(context.filesDir, "state.json")
                // Write failures are swallowed. A failed save never reaches the caller.
                FileUtil.writeText(stateFile, state.toString(2))
            } catch (e: Exception) {}
        }
    }

    /**
     * Reads state.json, expands the node at each saved path, then scrolls to the saved first
     * position. Whatever fails, the finally block reloads the adapter, so the view matches the
     * current expansion even when the file is missing or malformed. The tree should already be
     * built by showTree.
     */
    fun restoreState(context: Context) {
        try {
            val text = FileUtil.readText(File(context.filesDir, "state.json"))
            val state = JSONObject(text)
            val jsonArray = state.getJSONArray("paths")
            val length = jsonArray.length()
            val pathStrings = arrayOfNulls<String>(length)
            for (i in 0 until jsonArray.length()) {
                pathStrings[i] = jsonArray.getString(i)
            }
            val paths = ArrayList<NodePath>()
            for (i in 0 until length) {
                paths.add(NodePath(pathStrings[i]))
            }
            // Without a root, the expansion is skipped but the scroll still runs.
            val root = secondary as TreeNode?
            if (root != null) {
                for (path in paths) {
                    // Each path is a list of child indices. For example, [0, 2, 1] resolves as
                    // root, then root.children[2], then that node's children[1].
                    val indices = path.indices
                    var node: TreeNode?
                    try {
                        // The first index addresses the root itself.
                        node = root
                        // A path of length 1 resolves to the root itself.
                        if (indices.size != 1) {
                            for (i in 1 until indices.size) {
                                node = node!!.children[indices[i]]
                            }
                        }
                    } catch (e: Exception) {
                        // A path that no longer fits the tree, such as an index out of range after
                        // the files changed, resolves to null and is skipped. The other paths are
                        // still applied.
                        node = null
                    }
                    // Restoring only ever expands nodes. Nodes that are already expanded, and
                    // nodes not named in the file, are left as they are.
                    if (node != null && !node.expanded) {
                        node.expanded = true
                    }
                }
            }
            ((primary as TreeView).layoutManager as LinearLayoutManager)
                .scrollToPosition(state.getInt("firstVisibleItemPosition"))
        } catch (e: Exception) {
        } finally {
            // This runs after the scroll request and also on every failure path, so the adapter
            // rows are always rebuilt before returning.
            reloadTreeView()
        }
    }

    /**
     * Builds the tree from rootEntry, stores the root in secondary and a new adapter in tertiary,
     * and attaches the adapter to the TreeView in primary. reloadTreeView, saveState and
     * restoreState depend on this having run.
     */
    fun showTree(rootEntry: RootEntry) {
        // The TreeView's context must be an Activity, or this cast throws.
        val context: Context = (primary as TreeView).context as Activity
        val root = buildNodeTree(rootEntry)
        secondary = root
        // The root is expanded so that its first level is visible when the adapter is attached.
        if (!root.expanded) {
            root.expanded = true
        }
        val roots = Collections.unmodifiableList(arrayListOf<Any>(root))
        // Styles are set for levels 0 and 1. Both read gui.tree.lineHeight, falling back to
        // TreeView.baseLineHeight.
        val firstLevel = LevelStyle(0)
        val config = AppConfig.current()
        val baseLineHeight = TreeView.baseLineHeight
        firstLevel.lineHeight = config.getInt("gui.tree.lineHeight", baseLineHeight)
        val secondLevel = LevelStyle(1)
        // AppConfig.current() is read again here for the same key, so both levels get the same
        // height only if the config does not change between the two reads.
        secondLevel.lineHeight = AppConfig.current().getInt("gui.tree.lineHeight", baseLineHeight)
        val treeAdapter = TreeAdapter(roots, arrayOf(firstLevel, secondLevel))
        // The indent is 12dp: 24 px at density 2.0, or 31.5 px rounded to 32 at 2.625.
        treeAdapter.indentPx = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics))
        // The adapter is stored before the click handler is created, since that handler receives
        // this holder.
        tertiary = treeAdapter
        treeAdapter.clickListener = NodeClickHandler(this, context, 7, false)
        (primary as TreeView).adapter = treeAdapter
    }

    /**
     * Needs the TreeView in primary to have an Activity as its context.
     */
    fun getActivity(): Activity {
        return (primary as TreeView).context as Activity
    }

    /**
     * The arguments come in the order tertiary, primary, secondary, unlike the constructor below.
     * Swapping the calls would put values in the wrong slots.
     */
    constructor(tertiary: Any?, primary: Any?, secondary: Any?, kind: Int) : this(kind) {
        this.tertiary = tertiary
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Here the arguments come in slot order primary, secondary, tertiary. The extra Boolean keeps
     * this signature apart from the one above.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, kind: Int, marker: Boolean) : this(kind) {
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * This is the startup role. tertiary collects discovered initializer classes, and secondary
     * maps each class to the result of its create call.
     */
    constructor(context: Context) : this(1) {
        primary = context.applicationContext
        tertiary = HashSet<Class<*>>()
        secondary = HashMap<Class<*>, Any?>()
    }

    /**
     * The toolbar's current icon and description are captured here. This lets getThemeUpIndicator
     * and setNavigationDescription(0) return to them later.
     */
    constructor(toolBar: Toolbar) : this(2) {
        primary = toolBar
        secondary = toolBar.navigationIcon
        tertiary = toolBar.navigationContentDescription
    }

    /**
     * The reference starts empty. setAdapterCreator fills it at most once.
     */
    constructor(context: Context, liteSdk: zzcw?) : this(0) {
        tertiary = AtomicReference<AdapterCreator>()
        primary = context
        secondary = liteSdk
    }

    /**
     * A null adapter class name is replaced by the AdMob adapter class name.
     */
    constructor(adRequestState: AdRequestState, requestInfo: AdRequestInfo, adapterClassName: String?) : this(26) {
        primary = adRequestState
        secondary = requestInfo
        tertiary = adapterClassName ?: "com.google.ads.mediation.admob.AdMobAdapter"
    }

    /**
     * secondary and tertiary are set before the task is queued, because LoadTask receives this
     * holder. The executor may start the task before the execute call returns.
     */
    constructor(context: Context, executor: Executor, options: TaskOptions, sink: TaskResultSink) : this(19) {
        secondary = sink
        tertiary = options
        val action = LoadTask(this, context, 2, false)
        val task = QueuedTask(action)
        executor.execute(task)
        primary = task
    }

    /**
     * With kind 20, secondary and tertiary both start at one head node, and toString walks the
     * list from head.next, so the head's own value is never printed. Any other kind builds a
     * MediaFormat whose MIME type is text.
     */
    constructor(text: String, kind: Int) : this(kind) {
        when (kind) {
            20 -> {
                val head = ValueNode(13)
                this.secondary = head
                this.tertiary = head
                this.primary = text
            }
            else -> {
                val params = FormatBuilder()
                params.setMimeType(text)
                primary = MediaFormat(params)
            }
        }
    }

    /**
     * The sparse array caches one subtitle wrapper per track id for track().
     */
    constructor(output: TrackOutputSink, parserFactory: SubtitleParserFactory) : this(17) {
        primary = output
        secondary = parserFactory
        tertiary = SparseArray<SubtitleTrackOutput>()
    }

    /**
     * This is the task-runner role. Runnables are added to the list in primary; startAll later
     * fills secondary with an executor and tertiary with a latch.
     */
    constructor() : this(3) {
        primary = ArrayList<Runnable>()
        secondary = null
        tertiary = null
    }

    /**
     * Handler() binds to the Looper of the constructing thread and throws if that thread has none,
     * so postRunnable posts to that thread.
     */
    constructor(owner: EventOwner) : this(12) {
        primary = EventRegistry(owner)
        secondary = Handler()
    }

    /**
     * The registry lookup uses the host as a ContentView, so the host must be one or this cast
     * throws.
     */
    constructor(host: ContentHost) : this(5) {
        primary = host
        val registry = ViewRegistry.get()
        val view = host as ContentView
        secondary = registry.lookup(view, false)
        tertiary = ViewState(view)
    }

    /**
     * The column count is the screen width in dp divided by 320, truncated, with a minimum of 1.
     * At 1080 px and density 2.625, that is 411 dp, giving 1 column and a linear list. At 2560 px
     * and density 2.0, that is 1280 dp, giving 4 grid columns.
     */
    constructor(activity: AboutActivity) : this(9) {
        secondary = TreeMap<String, String>()
        // A WeakReference does not keep the activity reachable after it is destroyed.
        tertiary = WeakReference(activity)
        val screen: ListScreen = AboutList(activity)
        val recyclerView = screen.recyclerView
        val context = recyclerView.context
        // One column per 320dp of screen width.
        val columns = Math.max(
            1,
            (DisplayUtil.metrics(context).widthPixels / DisplayUtil.metrics(context).density / 320.0f).toInt()
        )
        val manager: LinearLayoutManager
        if (columns < 2) {
            manager = LinearLayoutManager(LinearLayout.VERTICAL)
        } else {
            manager = GridLayoutManager(columns)
        }
        recyclerView.layoutManager = manager
        primary = screen
        // The listener is set after primary holds the screen.
        screen.setListener(LicenseClickListener(this, activity))
    }

    /**
     * These slots are what getViewModel reads: the store holding models by key, the factory, and
     * the base extras.
     */
    constructor(store: ModelStore, factory: ModelFactory, extras: ModelExtras) : this(15) {
        this.primary = store
        this.secondary = factory
        this.tertiary = extras
    }

    /**
     * The runnable goes to primary, with a copy-on-write list in secondary and a map in tertiary.
     */
    constructor(runnable: Runnable) : this(7) {
        secondary = CopyOnWriteArrayList<Any>()
        tertiary = HashMap<Any, Any>()
        primary = runnable
    }

    constructor(viewHolder: zzg, contentHolder: zzf) : this(21) {
        primary = viewHolder
        secondary = contentHolder
    }

    /**
     * Calls create on the primary, secondary and tertiary factories in that order and bundles the
     * three results. Each cast must match what the factory produces.
     */
    override fun create(): ComponentBundle {
        val configSource = (primary as SourceFactory).create() as AdConfigSource
        val keyIndex = (secondary as IndexFactory).create()
        val signalSource = (tertiary as SourceFactory).create() as AdSignalSource
        return ComponentBundle(configSource, keyIndex, signalSource, 14)
    }

    /**
     * Needs the AdRequestState built by the adapter-name constructor.
     */
    fun getInnerObject(): AdTarget {
        return (primary as AdRequestState).request.target as AdTarget
    }

    /**
     * Stores a creator only if none is set yet; later calls leave the first one in place. With the
     * flag on and a lite SDK present, the creator obtained from the lite SDK is preferred, and a
     * RemoteException falls back to the argument.
     */
    fun setAdapterCreator(adapterCreator: AdapterCreator) {
        val enabled = AdFlags.useLiteSdkAdapterCreator.value() as Boolean
        val creatorRef = tertiary as AtomicReference<AdapterCreator?>
        if (enabled) {
            val liteSdk = secondary as zzcw?
            val usedAdapterCreator: AdapterCreator? = if (liteSdk != null) {
                try {
                    liteSdk.getAdapterCreator()
                } catch (re: RemoteException) {
                    null
                }
            } else {
                null
            }

            // A null creator from the lite SDK also falls back to the argument.
            val creator = usedAdapterCreator ?: adapterCreator
            // Stops once a value is set, by this call or by another thread.
            while (!creatorRef.compareAndSet(null, creator) && creatorRef.get() == null) {
            }
            return
        }
        // With the flag off, the argument is stored directly, under the same rule that the first
        // value wins.
        while (!creatorRef.compareAndSet(null, adapterCreator) && creatorRef.get() == null) {
        }
    }

    /**
     * The stream must be a FileInputStream. Whenever parseStream returns normally, this returns
     * null.
     */
    @Throws(IOException::class, ParserConfigurationException::class, SAXException::class)
    override fun parse(stream: InputStream): ParseResult? {
        parseStream(stream as FileInputStream)
        return null
    }

    @Throws(IOException::class, ParserConfigurationException::class, SAXException::class)
    fun parseStream(stream: FileInputStream) {
        // A non-null result from the wrapped parser is reported as a ClassCastException.
        if ((primary as StreamParser).parse(stream) != null) {
            throw ClassCastException()
        }
    }

    /**
     * Needs initialize to have run first, so that secondary holds the adjuster and tertiary the
     * track output. Checks.requireState is applied to the adjuster before any use.
     */
    override fun consume(data: ByteReader) {
        Checks.requireState(secondary as TimeAdjuster?)
        val adjuster = secondary as TimeAdjuster
        val lastTimestamp = synchronized(adjuster) {
            val lastUnadjusted = adjuster.lastUnadjustedUs
            // The code treats TIME_UNSET as no value. With no unadjusted timestamp yet, it uses the
            // adjuster's first sample timestamp instead.
            if (lastUnadjusted != TimeAdjuster.TIME_UNSET) lastUnadjusted + adjuster.offsetUs
            else adjuster.firstSampleTimestampUs()
        }
        // The offset is read after leaving the adjuster lock, in a separate call.
        val offset = (secondary as TimeAdjuster).timestampOffsetUs()
        // While either value is unset, the incoming data is neither written nor held.
        if (lastTimestamp != TimeAdjuster.TIME_UNSET && offset != TimeAdjuster.TIME_UNSET) {
            val format = primary as MediaFormat
            // The format is re-sent only when the offset changes. For example, with a stored
            // offset of 0 and an adjuster offset of 1000, a new format carrying 1000 is sent
            // before the sample, and later samples at 1000 reuse it.
            if (offset != format.subsampleOffsetUs) {
                val builder = FormatBuilder(format)
                builder.subsampleOffsetUs = offset
                val updated = MediaFormat(builder)
                primary = updated
                (tertiary as TrackOutput).format(updated)
            }
            // All remaining bytes are written as one sample, with flags 1 and offset 0 in the
            // metadata.
            val bytesInBuffer = data.remaining()
            (tertiary as TrackOutput).sampleData(bytesInBuffer, data)
            (tertiary as TrackOutput).sampleMetadata(lastTimestamp, 1, bytesInBuffer, 0, null)
        }
    }

    /**
     * A new id is generated before the ids are read, and the track is requested with type 5. The
     * format built in the String constructor is sent once, right away.
     */
    override fun initialize(adjuster: TimeAdjuster, output: TrackOutputSink, ids: TrackIds) {
        this.secondary = adjuster
        ids.generateNewId()
        ids.getFormatId()
        val trackOutput = output.track(ids.trackId, 5)
        this.tertiary = trackOutput
        trackOutput.format(primary as MediaFormat)
    }

    /**
     * Forwards to the sink in primary.
     */
    override fun endTracks() {
        (primary as TrackOutputSink).endTracks()
    }

    /**
     * Appends a license row to the screen's dataset and maps the row's key to its text. An
     * existing key has its content replaced. The dataset must be mutable, or the add throws.
     */
    fun addEntry(text: String?, content: String) {
        val licenseMap = secondary as TreeMap<String, String>

        // Construct license item.
        val screen = primary as AboutList
        val item = LicenseItem("", text, R.drawable.license)
        val dataset: MutableList<LicenseItem> = screen.items as MutableList<LicenseItem>
        dataset.add(item)
        licenseMap[item.key] = content
    }

    /**
     * The icon is set first, then the description.
     */
    override fun setUpIndicator(icon: Drawable?, navDescId: Int) {
        (primary as Toolbar).navigationIcon = icon
        setNavigationDescription(navDescId)
    }

    /**
     * Only type 3 tracks are wrapped in a SubtitleTrackOutput, and that wrapper is cached by id,
     * so repeated calls with the same id return the same wrapper. Other types go straight to the
     * sink on each call.
     */
    override fun track(id: Int, type: Int): TrackOutput {
        val output = primary as TrackOutputSink
        if (type != 3) {
            return output.track(id, type)
        }
        val outputs = tertiary as SparseArray<SubtitleTrackOutput>
        val existing = outputs.get(id)
        if (existing != null) {
            return existing
        }
        // The wrapper writes to the sink's own type 3 track for this id.
        val created = SubtitleTrackOutput(output.track(id, 3), secondary as SubtitleParserFactory)
        outputs.put(id, created)
        return created
    }

    /**
     * Resolves the three providers in slot order and bundles them with two fixed tokens.
     */
    override fun get(): Any {
        val first = Token(22, 0.toByte())
        val second = Token(21, 0.toByte())
        val registry = (primary as RegistryProvider).get() as Registry
        val scheduler = (secondary as SchedulerProvider).get() as Scheduler
        val storage = (tertiary as StorageProvider).get() as Storage
        return ComponentGraph(first, second, registry, scheduler, storage)
    }

    /**
     * Records the item key in the primary map and each attribute name in the secondary map. Each
     * attribute value goes into a per-name map, created the first time that name is seen. For
     * example, attributes color=red and color=blue both land in valuesByName["color"].
     */
    override fun visit(item: DirItem) {
        val keys = primary as TreeMap<String, Any?>
        val index = tertiary as KeyIndex
        KeyIndex.record(index, item.key, keys)
        for (attribute in item.attributes) {
            val name = attribute.name
            KeyIndex.record(index, name, secondary as TreeMap<String, Any?>)
            val byName = index.valuesByName
            var values = byName[name]
            if (values == null) {
                values = TreeMap()
                byName[name] = values
            }
            KeyIndex.record(index, attribute.value, values)
        }
    }

    override fun isNavigationVisible(): Boolean {
        return true
    }

    /**
     * Returns the icon captured when the toolbar constructor ran.
     */
    override fun getThemeUpIndicator(): Drawable? {
        return secondary as Drawable?
    }

    /**
     * Forwards to the sink in primary.
     */
    override fun setSeekMap(seekPoints: SeekPoints) {
        (primary as TrackOutputSink).setSeekMap(seekPoints)
    }

    /**
     * Waits for the latch created by startAll, then shuts the executor down in finally, even when
     * the wait is interrupted. If startAll never started anything, both slots are null and it
     * returns at once.
     */
    @Throws(InterruptedException::class)
    fun awaitAndShutdown() {
        try {
            val countDownLatch = tertiary as CountDownLatch?
            countDownLatch?.await()
        } finally {
            (secondary as ExecutorService?)?.shutdown()
        }
    }

    /**
     * Only the first call on a non-empty list submits work. The latch in tertiary marks the runner
     * as started, so later calls, and runnables added afterwards, are not submitted. The latch
     * count equals the list size at that moment.
     */
    fun startAll() {
        val tasks = primary as ArrayList<Runnable>
        if (!tasks.isEmpty()) {
            val latch = tertiary as CountDownLatch?
            if (latch == null) {
                tertiary = CountDownLatch(tasks.size)
                val countDown = tertiary as CountDownLatch
                for (runnable in tasks) {
                    if (secondary == null) {
                        // The executor is created lazily on the first task. It is a work-stealing
                        // pool on API 24 and above, and a cached thread pool below that.
                        secondary = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Executors.newWorkStealingPool()
                        else Executors.newCachedThreadPool()
                    }
                    (secondary as ExecutorService).submit(LatchedRunnable(runnable, 2, countDown))
                }
            }
        }
    }

    /**
     * An id of 0 restores the description captured at construction. Any other value is used as a
     * string resource id.
     */
    override fun setNavigationDescription(descriptionId: Int) {
        val toolBar = primary as Toolbar
        if (descriptionId == 0) {
            toolBar.navigationContentDescription = tertiary as CharSequence?
        } else {
            toolBar.setNavigationContentDescription(descriptionId)
        }
    }

    /**
     * Collects the [StartupInitializer] classes whose meta-data value equals the startup key
     * and initializes each of them.
     */
    fun discoverComponents(meta: Bundle?) {
        // Needs the startup-role constructor, so that primary is a Context and the set and map
        // slots exist.
        val startupKey = (primary as Context).getString(R.string.androidx_startup)
        if (meta != null) {
            try {
                // One in-progress set is shared across the whole recursive walk, so a dependency
                // cycle is found at any depth.
                val initializing = HashSet<Class<*>>()
                val keys = meta.keySet()
                val discovered = tertiary as HashSet<Class<*>>
                for (key in keys) {
                    // Only meta-data entries whose string value equals the startup key count.
                    // Entries with other values, or non-string values, are skipped.
                    if (startupKey == meta.getString(key, null)) {
                        val candidate = Class.forName(key)
                        // Classes that do not implement StartupInitializer are skipped without
                        // error.
                        if (StartupInitializer::class.java.isAssignableFrom(candidate)) {
                            // The discovered set stays on the holder. A second call walks earlier
                            // classes again, but they return their stored results from the map.
                            discovered.add(candidate)
                        }
                    }
                }
                for (initializerClass in discovered) {
                    createInstance(initializerClass, initializing)
                }
            } catch (e: ClassNotFoundException) {
                throw StartupException(e)
            }
        }
    }

    /**
     * Initializes the given class after its dependencies; an already initialized class
     * returns the instance created before.
     */
    fun createInstance(clazz: Class<*>, initializing: HashSet<Class<*>>): Any? {
        val tracing = TraceUtil.isEnabled()
        try {
            if (tracing) {
                Trace.beginSection(TraceUtil.sectionName(clazz.simpleName))
            }
            // For example, if A depends on B and B depends on A, creating A from inside B finds A
            // still in progress and throws. B's catch wraps that exception in a StartupException,
            // and A's catch wraps it once more.
            if (initializing.contains(clazz)) {
                throw IllegalStateException("Cannot initialize ${clazz.name}. Cycle detected.")
            }
            val result: Any?
            val initialized = secondary as HashMap<Class<*>, Any?>
            // containsKey is used instead of a null check, so a create result of null still counts
            // as done and is not run again.
            if (!initialized.containsKey(clazz)) {
                initializing.add(clazz)
                try {
                    // Every initializer needs a public no-argument constructor.
                    val component = clazz.getDeclaredConstructor().newInstance() as StartupInitializer
                    val dependencies: List<Class<*>> = component.dependencies()
                    if (!dependencies.isEmpty()) {
                        // Dependencies are created first. Their results are only stored in the
                        // map, not passed to this component.
                        for (dependency in dependencies) {
                            if (!initialized.containsKey(dependency)) {
                                createInstance(dependency, initializing)
                            }
                        }
                    }
                    // The class leaves the in-progress set and its result is stored only after
                    // create returns.
                    result = component.create(primary as Context)
                    initializing.remove(clazz)
                    initialized[clazz] = result
                } catch (throwable: Throwable) {
                    throw StartupException(throwable)
                }
            } else {
                result = initialized[clazz]
            }
            return result
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Passes the ad, together with the ad unit id and log type held in the slots, to the handler
     * in primary.
     */
    override fun onNativeAdLoaded(ad: NativeAd) {
        val adUnitId = secondary as String
        val typeForLog = tertiary as String
        (primary as NativeAdHandler).handleNativeAd(ad, adUnitId, typeForLog)
    }

    /**
     * kind 23 stores an interscroller ad, kind 24 an interstitial, and any other kind a rewarded
     * ad. Each reports the load to the listener in primary and returns a callback object. The
     * interstitial and rewarded branches return null when the ad is null.
     */
    override fun onSuccess(ad: Any?): Any? {
        return when (kind) {
            23 -> {
                val listener = primary as MediationAdListener
                val interscrollerAd = ad as MediationInterscrollerAd?
                try {
                    (tertiary as InterscrollerState).interscrollerAd = interscrollerAd
                    listener.onAdLoaded()
                } catch (e: RemoteException) {
                    zzo.zzh("", e)
                }
                InterscrollerCallback(17, listener)
            }
            24 -> {
                val interstitialAd = ad as MediationInterstitialAd?
                val interstitialListener = primary as InterstitialAdListener
                // A null ad is reported to the listener as a failure message instead of a load.
                if (interstitialAd == null) {
                    zzo.zzj("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.")
                    try {
                        interstitialListener.onAdFailedToLoadMessage("Adapter returned null.")
                    } catch (e: RemoteException) {
                        zzo.zzh("", e)
                    }
                    null
                } else {
                    try {
                        (tertiary as FullscreenAdState).interstitialAd = interstitialAd
                        interstitialListener.onAdLoaded()
                    } catch (e: RemoteException) {
                        zzo.zzh("", e)
                    }
                    // The returned callback wraps the listener held in secondary, not the one in
                    // primary.
                    FullscreenAdCallback(20, secondary as MediationAdListener)
                }
            }
            else -> {
                val rewardedAd = ad as MediationRewardedAd?
                val rewardedListener = primary as RewardedAdListener
                if (rewardedAd == null) {
                    zzo.zzj("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.")
                    try {
                        rewardedListener.onAdFailedToLoadMessage("Adapter returned null.")
                    } catch (e: RemoteException) {
                        zzo.zzh("", e)
                    }
                    null
                } else {
                    try {
                        (tertiary as FullscreenAdState).rewardedAd = rewardedAd
                        rewardedListener.onAdLoaded()
                    } catch (e: RemoteException) {
                        zzo.zzh("", e)
                    }
                    FullscreenAdCallback(20, secondary as MediationAdListener)
                }
            }
        }
    }

    /**
     * Wraps the message in an AdError with code 0 and domain "undefined", then uses the same
     * kind-based path as the AdError overload.
     */
    override fun onFailure(s: String) {
        onFailure(AdError(0, s, "undefined"))
    }

    /**
     * For kind 23, the error is logged and three listener calls are made in order. A
     * RemoteException stops the ones that remain. The other kinds make a single onAdFailedToLoad
     * call.
     */
    override fun onFailure(adError: AdError) {
        when (kind) {
            23 -> {
                val listener = primary as MediationAdListener
                try {
                    zzo.zze(
                        "${(secondary as Adapter).javaClass.canonicalName}failed to load mediation ad: ErrorCode = ${adError.code}. ErrorMessage = ${adError.message}. ErrorDomain = ${adError.domain}"
                    )
                    listener.onAdFailedToLoad(adError.zza())
                    listener.onAdFailedToLoadMessage(adError.message, adError.code)
                    listener.onAdFailedToLoadCode(adError.code)
                } catch (e: RemoteException) {
                    zzo.zzh("", e)
                }
            }
            24 -> {
                try {
                    (primary as InterstitialAdListener).onAdFailedToLoad(adError.zza())
                } catch (e: RemoteException) {
                    zzo.zzh("", e)
                }
            }
            else -> {
                try {
                    (primary as RewardedAdListener).onAdFailedToLoad(adError.zza())
                } catch (e: RemoteException) {
                    zzo.zzh("", e)
                }
            }
        }
    }

    /**
     * Needs the toolbar constructor.
     */
    override fun getThemedContext(): Context {
        return (primary as Toolbar).context
    }

    /**
     * Looks up the Report encoder in the object-encoder map. If there is none, it throws before
     * anything is written to the stream.
     */
    @Throws(IOException::class)
    fun encode(report: Report, stream: ByteArrayOutputStream) {
        val defaultEncoder = JsonEncoderContext.DEFAULT_ENCODER
        val valueEncoders = secondary as HashMap<Any, Any>
        val objectEncoders = primary as HashMap<Any, Any>
        val fallback = tertiary as FallbackEncoder
        // Both encoder maps and the fallback are handed to the writer, which encodes nested
        // values.
        val jsonWriter = JsonEncoderContext(stream, objectEncoders, valueEncoders, fallback)
        val encoder: ValueEncoder? = objectEncoders[Report::class.java] as ObjectEncoder?
        if (encoder == null) {
            throw EncodingException("No encoder for " + Report::class.java.toString())
        }
        encoder.encode(report, jsonWriter)
    }

    /**
     * Returns the stored model under key if it matches the requested class. Otherwise it creates a
     * new one through the factory, with extras that include the key, stores it, and clears
     * whatever it replaced.
     */
    fun getViewModel(modelClass: ClassRef, key: String): ScreenModel {
        val store = primary as ModelStore
        val models = store.models
        val existing = models[key]
        val jClass = modelClass.jClass
        val arities = ClassRef.FUNCTION_ARITIES
        val arity = arities[jClass]
        // Function types are matched by arity, and primitive classes are checked against their
        // boxed type.
        val matches = if (arity != null) {
            Arity.matches(arity, existing)
        } else {
            (if (jClass.isPrimitive) JvmClasses.toObjectType(KClassCache.kotlinClass(jClass)) else jClass)
                .isInstance(existing)
        }
        val factory = secondary as ModelFactory
        if (matches) {
            // For a RequeryFactory, a match must be non-null.
            if (factory is RequeryFactory) {
                checkNotNull(existing)
            }
            return existing as ScreenModel
        }
        val extras = MutableExtras(tertiary as ModelExtras)
        extras.values[ExtrasKeys.VIEW_MODEL_KEY] = key
        // The factory is tried through three entry points in turn, moving on when one throws
        // AbstractMethodError. Factories that only implement an older method are still served.
        val created: ScreenModel = try {
            factory.createForRef(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.createWithExtras(JvmClasses.toJavaClass(modelClass), extras)
            } catch (e1: AbstractMethodError) {
                factory.createPlain(JvmClasses.toJavaClass(modelClass))
            }
        }
        // The model that was replaced under the same key is cleared, for example one of another
        // class that failed the match above.
        val previous = models.put(key, created)
        previous?.clear()
        return created
    }

    /**
     * For kind 22, the new engine from primary replaces the manager's current one under the
     * manager lock. Any other kind delivers primary and the two strings to the result.
     */
    override fun onResult(result: Any?) {
        when (kind) {
            22 -> {
                val engine = result as JsEngineHandle
                zze.zza("loadNewJavascriptEngine (success): Trying to acquire lock")
                synchronized((tertiary as EngineManager).lock) {
                    zze.zza("loadNewJavascriptEngine (success): Lock acquired")
                    val manager = tertiary as EngineManager
                    // The state is reset to 0 inside the lock, before the engine swap.
                    manager.state = 0
                    val current = manager.currentEngine
                    // The old engine is marked destroyable only when it is a different object from
                    // the new one.
                    if (current != null && primary as JsEngine? !== current) {
                        zze.zza("New JS engine is loaded, marking previous one as destroyable.")
                        ((tertiary as EngineManager).currentEngine as JsEngine).markDestroyable()
                    }
                    (tertiary as EngineManager).currentEngine = primary as JsEngine?
                    if (EngineFlags.reportEngineLoad.value() as Boolean) {
                        // A load report is recorded only when the flag is on and a tracker is
                        // present.
                        val tracker = (tertiary as EngineManager).tracker
                        if (tracker != null) {
                            val event = secondary as EngineEvent
                            event.setSuccess(true)
                            tracker.record(event.toReport())
                        }
                    }
                }
                zze.zza("loadNewJavascriptEngine (success): Lock released")
            }
            else -> (result as EventReceiver).deliver(primary as EventSource, secondary as String, tertiary as String)
        }
    }

    /**
     * With the flag off, the load completes whatever the success value. With it on, a failed load
     * fails the result with the error code, description and URL.
     */
    override fun onPageLoaded(success: Boolean, errorCode: Int, description: String, failingUrl: String) {
        val session = primary as NativeAdSession
        val enabled = zzbe.zzc().a(FeatureFlags.reportWebViewErrors) as Boolean
        val result = tertiary as LoadResult
        val config = session.config
        val webView = secondary as AdWebView
        if (enabled) {
            if (success) {
                val options = config.videoOptions
                // Options are applied only when both the config options and the web view's video
                // host exist.
                if (options != null && webView.videoHost() != null) {
                    webView.videoHost().applyOptions(options)
                }
                result.complete()
            } else {
                result.fail(
                    LoadException(
                        "Native Video WebView failed to load. Error code: " + errorCode + ", Description: " +
                            description + ", Failing URL: " + failingUrl, 1
                    )
                )
            }
        } else {
            val options = config.videoOptions
            if (options != null && webView.videoHost() != null) {
                webView.videoHost().applyOptions(options)
            }
            result.complete()
        }
    }

    /**
     * A task still pending from an earlier call runs now, on this thread, before the new one is
     * posted. The new task goes to the front of the handler queue, ahead of work already waiting.
     */
    fun postRunnable(event: LifecycleEvent) {
        val lastRunnable = tertiary as DispatchTask?
        lastRunnable?.run()
        val task = DispatchTask(primary as EventRegistry, event)
        tertiary = task
        (secondary as Handler).postAtFrontOfQueue(task)
    }

    /**
     * The method is synchronized because notifyAll needs this object's monitor. The error is
     * stored before the source is closed and the waiters are woken.
     */
    @Synchronized
    fun setError(e: IOException) {
        secondary = e
        (primary as StreamSource).close()
        // Wake up the threads waiting on this object.
        (this as Object).notifyAll()
    }

    /**
     * For kind 20, prints the name, then every value after the head node in braces. For example,
     * name Point with values 1 and an int array of 2 and 3 gives "Point{1, [2, 3]}", and a null
     * value prints as null.
     */
    override fun toString(): String {
        when (kind) {
            20 -> {
                val builder = StringBuilder(32)
                builder.append(primary as String?)
                builder.append('{')

                var current: ValueNode? = (secondary as ValueNode).next
                var first = true
                while (current != null) {
                    val value: Any? = current.value
                    if (!first) {
                        builder.append(", ")
                    }
                    first = false
                    if (value != null && value.javaClass.isArray) {
                        // Wrapping in an Object[] lets deepToString handle primitive arrays too.
                        val deepToString = Arrays.deepToString(arrayOf(value))
                        // deepToString returns "[[2, 3]]" for the wrapped array, and the outer
                        // brackets are dropped to leave "[2, 3]".
                        builder.append(deepToString, 1, deepToString.length - 1)
                    } else {
                        builder.append(value)
                    }
                    current = current.next
                }
                builder.append('}')
                return builder.toString()
            }
        }
        // Any other kind uses the default Object string.
        return super.toString()
    }
}
