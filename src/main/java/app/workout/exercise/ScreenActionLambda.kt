package app.workout.exercise

import actions.DescriptorAction
import app.workout.ui.EditorState
import app.workout.ui.WorkoutNameEditor
import app.workout2.ExercisesBankViewModel
import app.workout.viewmodel.SessionViewModel
import app.workout.viewmodel.TimerViewModel
import androidx.lifecycle.viewModelScope
import buffers.Buffers
import builders.DescriptorBuilders
import callbacks.CallbackHolder
import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import com.zalnerix.workout.activities.MyTrainingActivity
import com.zalnerix.workout.activities.PreviewProgramTemplateActivity
import com.zalnerix.workout.activities.PreviewWorkoutTemplateActivity
import com.zalnerix.workout.activities.WorkoutDetailsInCalendarActivity
import common.Option
import contexts.ContextHandler
import controls.Control
import converters.ChallengeStepListTypeConverter
import descriptors.ContextualDescriptor
import descriptors.Descriptor
import descriptors.DescriptorImpl
import descriptors.OpenPolymorphicKind
import engines.ClientEngine
import filters.PathFilter
import items.TrainingItem
import jobs.ContextName
import jobs.ParentJob
import kotlinx.coroutines.launch
import androidx.compose.ui.layout.MeasureResult
import lazylayout.MeasuredItem
import packets.PacketBuilder
import params.ParameterList
import paths.PathFactory
import resources.ResourceStorage
import resources.ZipEntryInfo
import serializers.OpenPolymorphicSerializer
import shared.SharedFunctions
import snap.ItemInfoFactory
import snap.ListLayoutInfo
import storage.LocalStorage
import storage.Storage
import storage.StorageHandle
import storage.StoragePath
import storage.ZipStorage
import util.IoUtils
import values.ValueHolder
import wrappers.Wrapper
import zip.EndRecord
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections

/**
 * Runs one of several screen actions, chosen by caseIndex. Each case casts target to the type that
 * case expects, so a target of any other type throws ClassCastException.
 */
class ScreenActionLambda(private val caseIndex: Int, private val target: Any?) :
    () -> Any? {
    override fun invoke(): Any? {
        val value = when (caseIndex) {
            0 -> (target as MyTrainingActivity).onBackPressedDispatcher.onBackPressed()
            1 -> (target as PreviewProgramTemplateActivity).onBackPressedDispatcher.onBackPressed()
            2 -> (target as PreviewWorkoutTemplateActivity).onBackPressedDispatcher.onBackPressed()
            3 -> (target as WorkoutDetailsInCalendarActivity).finish()
            4 -> {
                (target as CallbackHolder).callback()
                Unit
            }
            5 -> {
                val h = target as WorkoutNameEditor
                // The editor state is set before the coroutine starts, so the UI reflects the
                // change even before the coroutine runs.
                h.state.value = EditorState(true)
                h.viewModelScope.launch {
                    workoutEditCoroutine(h)
                }
                Unit
            }
            6 -> {
                val option = target as Option?
                // 5 is used when no option is present
                ParameterList(arrayOf<Any?>(option?.value ?: 5).toMutableList())
            }
            7 -> {
                val p = target as ExercisesBankViewModel
                p.viewModelScope.launch {
                    exercisesBankCoroutine(p)
                }
                Unit
            }
            8 -> ParameterList(arrayOf<Any?>(target as WorkoutSeries).toMutableList())
            9 -> ParameterList(arrayOf<Any?>(target as TrainingItem).toMutableList())
            10 -> {
                val x = target as TimerViewModel
                // The running flag is cleared synchronously, before the reset coroutine is
                // launched.
                x.isRunning.set(false)
                x.viewModelScope.launch {
                    resetTimerCoroutine(x)
                }
                Unit
            }
            11 -> ParameterList(arrayOf<Any?>(target as ProgramItemDetailsDto).toMutableList())
            12 -> {
                val c = target as SessionViewModel
                c.viewModelScope.launch {
                    sessionCoroutine(c)
                }
                Unit
            }
            13 -> {
                val filteredPeriodData = target as ListLayoutInfo
                val heatValues = (filteredPeriodData.listState.layoutInfo() as MeasureResult).visibleItems
                // last visible item whose offset does not pass its snap offset
                heatValues.asSequence()
                    .map(ItemInfoFactory.INSTANCE)
                    .lastOrNull {
                        (it.item as MeasuredItem).offset <= filteredPeriodData.snapOffset(filteredPeriodData, it)
                    }
            }
            14 -> {
                val engine = target as ClientEngine
                // The engine's dispatcher and a name of the form "<engineName>-context" are added
                // on top of a fresh parent job.
                SharedFunctions.combineContexts(ParentJob(null), ContextHandler(1)) +
                    engine.dispatcher +
                    ContextName(engine.engineName + "-context")
            }
            15 -> (target as ValueHolder).value
            16 -> {
                // If writing or building fails, the builder is closed before the exception is
                // rethrown, so it is not left open.
                val out = PacketBuilder()
                try {
                    IoUtils.writeFully(out, target as ByteArray)
                    out.build()
                } catch (e: Throwable) {
                    out.close()
                    throw e
                }
            }
            17 -> ChallengeStepListTypeConverter.fromArray(target as Array<Any?>)
            18 -> {
                val serializer = target as OpenPolymorphicSerializer
                val descriptor = DescriptorBuilders.build(
                    "kotlinx.serialization.Polymorphic",
                    OpenPolymorphicKind.INSTANCE,
                    arrayOf<Descriptor>(),
                    DescriptorAction(18, serializer)
                )
                ContextualDescriptor(descriptor, serializer.baseClass)
            }
            19 -> {
                val p = target as DescriptorImpl
                SharedFunctions.descriptorHash(p, p.parameters)
            }
            20 -> {
                val loader = target as ClassLoader
                // Only classpath roots with the "file" protocol become local directory roots.
                // Other protocols are dropped.
                val fileRoots = Collections.list(loader.getResources("")).mapNotNull {
                    if (it.protocol != "file") {
                        null
                    } else {
                        Pair(LocalStorage.DEFAULT, PathFactory.fromFile(File(it.toURI())))
                    }
                }
                // Each jar on the classpath is found through its manifest. Only "jar:file:" URLs
                // are used, and the part after the last "!" is the entry inside the jar.
                val jarRoots = Collections.list(loader.getResources("META-INF/MANIFEST.MF")).mapNotNull {
                    val urlString = it.toString()
                    if (!urlString.startsWith("jar:file:")) {
                        null
                    } else {
                        val separatorIndex = urlString.lastIndexOf("!")
                        if (separatorIndex == -1) {
                            null
                        } else {
                            // substring(4) removes the "jar:" prefix, leaving a file: URI for the
                            // jar itself.
                            val zipPath = PathFactory.fromFile(File(URI.create(urlString.substring(4, separatorIndex))))
                            val fileSystem = LocalStorage.DEFAULT
                            // The handle is closed once the index is built, so the returned
                            // ZipStorage does not keep it open.
                            val zip = fileSystem.openReadOnly(zipPath).use { handle ->
                                zipEntries(handle, zipPath, fileSystem)
                            }
                            Pair(zip, ResourceStorage.ROOT)
                        }
                    }
                }
                // Jar roots come before directory roots in the result.
                jarRoots + fileRoots
            }
            21 -> {
                ((target as Wrapper).inner as Control).trigger()
                Unit
            }
            else -> "| put parameters on stack ${target as ParameterList} "
        }
        return value
    }

    private suspend fun exercisesBankCoroutine(p: ExercisesBankViewModel) {
    }

    private suspend fun workoutEditCoroutine(h: WorkoutNameEditor) {
    }

    private suspend fun resetTimerCoroutine(x: TimerViewModel) {
    }

    private suspend fun sessionCoroutine(c: SessionViewModel) {
    }

    /**
     * Reads every central directory entry, keeps only those that PathFilter accepts, and indexes
     * them into a read-only ZipStorage rooted at contentRoot.
     */
    private fun zipEntries(
        data: StorageHandle,
        contentRoot: StoragePath,
        fileSystem: Storage
    ): ZipStorage {
        val ranges = readEndOfCentralDirectory(data)
        val entries: MutableList<ZipEntryInfo> = ArrayList()
        Buffers
            .buffer(data.source(ranges.centralDirectoryOffset))
            .use { source ->
                for (i in 0L until ranges.entryCount) {
                    val entry: ZipEntryInfo = IoUtils.readEntry(source)

                    // reject entries whose local header lies past the central directory
                    if (entry.offset >= ranges.centralDirectoryOffset) {
                        throw IOException("bad zip: local file header offset >= central directory offset")
                    }

                    if (PathFilter.accept(entry.path)) {
                        entries += entry
                    }
                }
            }

        return ZipStorage(contentRoot, fileSystem, IoUtils.buildIndex(entries))
    }

    // Scans backwards for the end-of-central-directory record, then applies the zip64 record if one is present.
    private fun readEndOfCentralDirectory(zipFile: StorageHandle): EndRecord {
        // The end-of-central-directory record is at least 22 bytes, so the scan starts 22 bytes
        // before the end. A file shorter than that cannot be a zip.
        var scanOffset = zipFile.size() - 22
        if (scanOffset < 0L) {
            throw IOException("not a zip: size=${zipFile.size()}")
        }
        // The record's trailing comment holds at most 65535 bytes, so the signature cannot lie
        // more than 64 KiB before the first candidate offset.
        val stopOffset = Math.max(scanOffset - 65536L, 0L)
        var record: EndRecord? = null
        while (record == null) {
            val source = Buffers.buffer(zipFile.source(scanOffset))
            try {
                // 101010256 is the end-of-central-directory signature, read little-endian.
                if (source.readIntLe() == 101010256) {
                    // Zip fields are unsigned, so each short is masked to 16 bits and the central
                    // directory offset is masked to 32 bits. For example, a stored 0xFFFF reads as
                    // 65535, not -1.
                    val diskNumber = source.readShortLe().toInt() and 0xffff
                    val diskWithCentralDirectory = source.readShortLe().toInt() and 0xffff
                    val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                    val totalEntryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                    // Only single-disk archives are accepted. The entry count on this disk must
                    // equal the total count.
                    if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDirectory != 0) {
                        throw IOException("unsupported zip: spanned")
                    }
                    source.skip(4L)
                    val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                    val commentByteCount = source.readShortLe().toInt() and 0xffff
                    record = EndRecord(entryCount, commentByteCount, centralDirectoryOffset)
                    source.readString(commentByteCount)
                }
            } finally {
                source.close()
            }
            if (record == null) {
                // If the signature is not found, the scan moves back one byte and tries again
                // until it passes stopOffset.
                scanOffset--
                if (scanOffset < stopOffset) {
                    throw IOException("not a zip: end of central directory signature not found")
                }
            }
        }
        var endRecord: EndRecord = record

        // The zip64 locator is 20 bytes long and sits directly before the end record.
        val zip64LocatorOffset = scanOffset - 20
        if (zip64LocatorOffset > 0L) {
            Buffers.buffer(zipFile.source(zip64LocatorOffset)).use { locator ->
                if (locator.readIntLe() == 117853008) {
                    val diskWithZip64Record = locator.readIntLe()
                    val zip64RecordOffset = locator.readLongLe()
                    // The disk count must be 1 and the zip64 record must be on disk 0, so spanned
                    // archives are rejected here too.
                    if (locator.readIntLe() != 1 || diskWithZip64Record != 0) {
                        throw IOException("unsupported zip: spanned")
                    }
                    Buffers.buffer(zipFile.source(zip64RecordOffset)).use { zip64 ->
                        val signature = zip64.readIntLe()
                        if (signature != 101075792) {
                            throw IOException(
                                "bad zip: expected " + IoUtils.toHex(101075792) +
                                    " but was " + IoUtils.toHex(signature)
                            )
                        }
                        // This skips the record size (8 bytes) and the two version fields (2 bytes
                        // each).
                        zip64.skip(12L)
                        val diskNumber = zip64.readIntLe()
                        val diskWithCentralDirectory = zip64.readIntLe()
                        val entryCount = zip64.readLongLe()
                        if (entryCount != zip64.readLongLe() || diskNumber != 0 || diskWithCentralDirectory != 0) {
                            throw IOException("unsupported zip: spanned")
                        }
                        // This skips the central directory size (8 bytes) to reach its offset.
                        zip64.skip(8L)
                        val centralDirectoryOffset = zip64.readLongLe()
                        endRecord = EndRecord(entryCount, endRecord.commentByteCount, centralDirectoryOffset)
                    }
                }
            }
        }
        return endRecord
    }

}
