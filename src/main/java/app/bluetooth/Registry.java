/*
 * Groups several unrelated helpers behind four untyped fields whose contents are set by a
 * constructor, or by the caller, before a method runs. The int constructor fills the fields for
 * one of several roles: a module registry, a main-thread handler, a script evaluator or object
 * pools. Other constructors capture an exception chain or index emoji codepoints from font
 * metadata. Each instance method casts the fields to the types its role needs. A method called on
 * an instance built for another role fails with a ClassCastException.
 */
package app.bluetooth;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch.Logger;

import scripting.LoadStateContinuation;

import errors.MappingErrors;

import text.StringBuilderAppender;

import requests.RequestSink;
import requests.RequestListener;

import emoji.CenterSelectionViewModel;
import emoji.CodepointEntry;

import metadata.MetadataRoot;
import metadata.MetadataTable;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.health.platform.client.proto.SampleEventDispatcher;
import androidx.lifecycle.ModuleTable;

import collections.CollectionExtensions;
import collections.SetExtensions;
import collections.WorkoutEventUiModel;

import com.google.android.gms.internal.measurement.FunctionValue;
import com.google.android.gms.internal.measurement.MacroValue;
import com.google.android.gms.internal.measurement.NumberValue;
import com.google.android.gms.internal.measurement.PlatformHolder;
import com.google.android.gms.internal.measurement.RequireFunction;
import com.google.android.gms.internal.measurement.ResultValue;
import com.google.android.gms.internal.measurement.Statement;
import com.google.android.gms.internal.measurement.ValueConverter;

import analytics.AppServices;
import analytics.Diagnostics;
import analytics.PreferenceStore;

import source.ComposableKeyEnum;
import source.ConstraintLayoutState;
import source.DataSample;
import source.LayoutEntry;
import source.RecordType;
import source.RequestContext;

import loading.LoadActivitiesAndSportsCoroutine;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import report.ConfigModel;
import report.MemoryRegion;
import report.ExecutionType;
import androidx.compose.runtime.MutableState;

import maps.MenuMap;

import util.MediaUtils;

import di.ModuleRegistry;

import org.koin.core.registry.ScopeRegistry;

import pools.ObjectPool;

import solver.Variable;

import callbacks.HandlerCallback;

import eval.Evaluator;

import trace.StackTraceTrimmer;

import conditions.Conditions;

import actionmode.ActionModeCallback;
import actionmode.ActionModeHandle;
import actionmode.ActionModeWrapper;

import menus.CompatMenuItem;

import injection.LogSink;

import factory.ServiceFactory;

import definition.ServiceDefinition;

import formats.SampleFormat;

public final class Registry implements ActionModeCallback, ConstraintLayoutState, RequestListener {
    /**
     * Role-specific slot: the ModuleRegistry in mode 12, the Evaluator in mode 6, the Context for
     * action modes, the String preference key for bundles, or a required builder property.
     */
    public Object owner;
    public Object delegate;
    public Object state;
    public Object cache;

    /**
     * Created lazily by getInstance with mode 0, which leaves all four fields null.
     */
    public static Registry instance;
    public static Registry sharedInstance;

    // The mode selects which role this instance plays and how its fields are filled.
    public Registry(int mode) {
        // Only modes 2, 6, 8 and 12 fill fields. Any other value, including the 0 used by
        // getInstance, returns with all four fields null.
        if (mode != 2) {
            if (mode != 6) {
                if (mode != 8) {
                    if (mode != 12) {
                        return;
                    }
                    // Mode 12 sets up the layout registerModules expects. owner collects
                    // factories, delegate holds the mapping table with its concurrent map and name
                    // set, and cache holds the logger used for override and debug messages.
                    owner = new ModuleRegistry(this);
                    LoadActivitiesAndSportsCoroutine mappingTable = new LoadActivitiesAndSportsCoroutine();
                    // The table points back at this instance so that registerModules can reach the
                    // logger through owner.cache.
                    mappingTable.owner = this;
                    mappingTable.mappings = new ConcurrentHashMap<>();
                    mappingTable.names = new HashSet<>();
                    delegate = mappingTable;
                    state = new ScopeRegistry(this);
                    Logger logger = new Logger(0, 0, 0);
                    logger.level = 4;
                    cache = logger;
                    return;
                }
                owner = new Object();
                // Mode 8 binds a handler to the main looper, so its callback runs on the UI
                // thread.
                delegate = new Handler(Looper.getMainLooper(), new HandlerCallback(2, this));
                return;
            }
            // Mode 6 sets up the layout evaluateRules expects: the evaluator in owner, the root
            // scope in state, a child scope in delegate and the module table in cache.
            Evaluator evaluator = new Evaluator(22);
            owner = evaluator;
            LoadStateContinuation scope = new LoadStateContinuation(null, evaluator);
            state = scope;
            delegate = scope.createChild();
            ModuleTable moduleTable = new ModuleTable(3);
            // The table is stored first and is the same object given to RequireFunction, so the
            // platform provider added next is visible to require.
            cache = moduleTable;
            ((LoadStateContinuation) state).define("require", new RequireFunction(moduleTable));
            ModuleTable table = (ModuleTable) cache;
            table.providers.put("internal.platform", PlatformHolder.INSTANCE);
            ((LoadStateContinuation) state).define("runtime.counter", new NumberValue(0.0));
            return;
        }
        // Mode 2 only allocates storage: three pools and an array of 32 null Variable slots.
        owner = new ObjectPool(256, 1);
        delegate = new ObjectPool(256, 1);
        state = new ObjectPool(256, 1);
        cache = new Variable[32];
    }

    /**
     * Builds a chain that mirrors the exception. owner holds the message, delegate the class name,
     * state the trimmed stack, and cache a nested Registry for the cause. Example: an IOException
     * caused by an EOFException gives two levels, and the inner level's cache is null.
     */
    public Registry(Throwable throwable, StackTraceTrimmer trimmer) {
        owner = throwable.getLocalizedMessage();
        delegate = throwable.getClass().getName();
        state = trimmer.trim(throwable.getStackTrace());
        Throwable cause = throwable.getCause();
        cache = cause != null ? new Registry(cause, trimmer) : null;
    }

    /**
     * Indexes every emoji entry in the metadata. delegate gets a two-char slot per entry holding
     * its first codepoint. state gets each entry added with the range from 0 to its last codepoint
     * index.
     */
    public Registry(Typeface cache, MetadataRoot metadataRoot) {
        this.cache = cache;
        this.owner = metadataRoot;
        this.state = new CenterSelectionViewModel(1024);
        MetadataTable width = (MetadataRoot) owner;
        // Length of the codepoint vector, read through its indirect offset.
        int depth = width.offset(6);
        int chars = 0;
        // A zero field offset means the vector is absent. The count then stays zero and the char
        // array is empty.
        if (depth != 0) {
            int vector = depth + width.position;
            chars = width.buffer.getInt(width.buffer.getInt(vector) + vector);
        }
        // Two chars per entry leave room for a supplementary codepoint's surrogate pair. Three
        // entries give six chars, and entry 1 is written to positions 2 and 3.
        chars *= 2;
        this.delegate = new char[chars];
        MetadataTable metadataTable = (MetadataRoot) owner;
        depth = metadataTable.offset(6);
        // Reads the same vector length again, so emojiCount is half the char array size and every
        // write fits.
        int emojiCount = 0;
        if (depth != 0) {
            int vector = depth + metadataTable.position;
            emojiCount = metadataTable.buffer.getInt(metadataTable.buffer.getInt(vector) + vector);
        }
        for (int index = 0; index < emojiCount; index++) {
            char[] chars1 = (char[]) delegate;
            CodepointEntry emoji = new CodepointEntry(this, index);
            MetadataTable metadataTable1 = emoji.getMetadata();
            int i = metadataTable1.offset(4);
            // A missing codepoint field writes 0. A basic-plane codepoint fills only the first
            // char of its pair, and the second keeps the default zero char.
            Character.toChars(i != 0 ? metadataTable1.buffer.getInt(i + metadataTable1.position) : 0, chars1, index * 2);
            // Each entry must list at least one codepoint. The end index is the length minus one,
            // so a length of 3 adds the range 0 to 2.
            Conditions.checkArgument(emoji.getCodepointsLength() > 0, "invalid metadata codepoint length");
            i = emoji.getCodepointsLength() - 1;
            CenterSelectionViewModel centerSelectionViewModel = (CenterSelectionViewModel) state;
            centerSelectionViewModel.add(emoji, 0, i);
        }
    }

    /**
     * Lets one receiver match A2DP connection changes, adapter state changes and ACL connect and
     * disconnect events. Each call returns a new filter.
     */
    public static IntentFilter createBluetoothStateFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED");
        filter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        filter.addAction("android.bluetooth.device.action.ACL_CONNECTED");
        filter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");
        filter.addAction("android.bluetooth.BluetoothAdapter.STATE_OFF");
        filter.addAction("android.bluetooth.BluetoothAdapter.STATE_ON");
        return filter;
    }

    /**
     * The second check, inside the lock, stops two racing threads from each constructing an
     * instance.
     */
    public static Registry getInstance() {
        if (instance == null) {
            synchronized (Registry.class) {
                if (instance == null) {
                    instance = new Registry(0);
                }
            }
        }
        return instance;
    }

    /**
     * Requires the mode 12 layout. allowOverride decides whether a mapping key that is already
     * registered may be replaced.
     */
    public final void registerModules(List modules, boolean allowOverride) {
        Intrinsics.checkNotNullParameter(modules, "modules");
        Set set = WorkoutEventUiModel.EMPTY;
        // Flattens the modules together with all modules they include.
        while (!modules.isEmpty()) {
            // The list works as a queue: the head is removed, its included modules are appended to
            // the tail, and the head is added to the set. Example: [A], where A includes B and C,
            // becomes [B, C] with A collected. B and C are then collected in turn.
            LogSink logSink = (LogSink) CollectionExtensions.firstOrNull(modules);
            if (logSink == null) {
                throw new IllegalStateException("Flatten - No head element in list".toString());
            }
            modules = modules.subList(1, modules.size());
            List dependency = logSink.includedModules;
            if (dependency.isEmpty()) {
                set = SetExtensions.plus(set, logSink);
            } else {
                modules = CollectionExtensions.plus(modules, dependency);
                set = SetExtensions.plus(set, logSink);
            }
        }
        // Second phase: copies every collected module's mappings into the shared table, then
        // merges its names.
        LoadActivitiesAndSportsCoroutine activitiesAndSportsCoroutine = (LoadActivitiesAndSportsCoroutine) delegate;
        activitiesAndSportsCoroutine.getClass();
        Iterable moduleLogSink = (Iterable) set;
        for (Object item : moduleLogSink) {
            LogSink iterModuleLogSink = (LogSink) item;
            LogSink localResources = iterModuleLogSink;
            for (Object entry : localResources.mappings.entrySet()) {
                Map.Entry dependencies = (Map.Entry) entry;
                String key = (String) dependencies.getKey();
                ServiceFactory value = (ServiceFactory) dependencies.getValue();
                Intrinsics.checkNotNullParameter(key, "mapping");
                Intrinsics.checkNotNullParameter(value, "factory");
                // A key already present is an override. Without allowOverride, failOverride is
                // called and the registration stops with an exception there.
                boolean containsKey = ((Map) activitiesAndSportsCoroutine.mappings).containsKey(key);
                ServiceDefinition serviceInfo = value.definition;
                Logger s;
                StringBuilder builder;
                if (containsKey) {
                    if (!allowOverride) {
                        MappingErrors.failOverride(value, key);
                        throw null;
                    }
                    builder = new StringBuilder();
                    builder.append("Override Mapping '");
                    builder.append(key);
                    builder.append("' with ");
                    builder.append(serviceInfo);
                    String error = builder.toString();
                    // Override messages go to the logger in the owning Registry's cache at level
                    // 2. The "add mapping" text is built only when level 1 is loggable.
                    s = (Logger) ((Registry) activitiesAndSportsCoroutine.owner).cache;
                    s.log(2, error);
                }
                s = (Logger) ((Registry) activitiesAndSportsCoroutine.owner).cache;
                if (s.isLoggable(1)) {
                    s = (Logger) ((Registry) activitiesAndSportsCoroutine.owner).cache;
                    builder = new StringBuilder();
                    builder.append("add mapping '");
                    builder.append(key);
                    builder.append("' for ");
                    builder.append(serviceInfo);
                    String error = builder.toString();
                    s.debug(error);
                }
                // put replaces any earlier factory for the key, so with overrides the last module
                // processed wins.
                Object ax = activitiesAndSportsCoroutine.mappings;
                ((Map) ax).put(key, value);
            }
            HashSet hashSet = (HashSet) activitiesAndSportsCoroutine.names;
            hashSet.addAll(iterModuleLogSink.names);
        }
        // Third phase: runs after all mappings are in place and appends each module's factories to
        // the ModuleRegistry in owner.
        Object moduleRegistry = owner;
        moduleRegistry.getClass();
        for (Object item : (Iterable) set) {
            LogSink logSink = (LogSink) item;
            ModuleRegistry m = (ModuleRegistry) moduleRegistry;
            m.factories.addAll(logSink.factories);
        }
    }

    /**
     * Needs cache to be the PreferenceStore and owner the String preference key. A null bundle is
     * treated as empty, which deletes the stored key.
     */
    public final void saveBundle(Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }

        JSONObject jsonObject;

        SharedPreferences.Editor edit = ((PreferenceStore) cache).getPreferences().edit();
        if (bundle.size() == 0) {
            edit.remove((String) owner);
        } else {
            String prefKey = (String) owner;
            JSONArray array = new JSONArray();
            // Each non-null value becomes an object with "n" for the key, "v" for its text and "t"
            // for a tag: s, l or d for String, Long or Double. Example: count=5L stores
            // {"n":"count","v":"5","t":"l"}. Other types, such as Integer or Boolean, are logged
            // and left out through continue. Null values are skipped without a log.
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value != null) {
                    try {
                        jsonObject = new JSONObject();
                        jsonObject.put("n", key);
                        jsonObject.put("v", String.valueOf(value));
                        if (value instanceof String) {
                            jsonObject.put("t", "s");
                        } else if (value instanceof Long) {
                            jsonObject.put("t", "l");
                        } else if (value instanceof Double) {
                            jsonObject.put("t", "d");
                        } else {
                            AppServices appServices = (AppServices) ((PreferenceStore) cache).services;
                            Diagnostics diagnostics = appServices.diagnostics;
                            AppServices.ensureInitialized(diagnostics);
                            diagnostics.warning.logWithValue(value.getClass(), "Cannot serialize bundle value to SharedPreferences. Type");
                            continue;
                        }
                        array.put(jsonObject);
                    } catch (JSONException exception) {
                        AppServices appServices = (AppServices) ((PreferenceStore) cache).services;
                        Diagnostics diagnostics = appServices.diagnostics;
                        AppServices.ensureInitialized(diagnostics);
                        diagnostics.warning.logWithValue(exception, "Cannot serialize bundle value to SharedPreferences");
                    }
                }
            }
            String json = array.toString();
            edit.putString(prefKey, json);
        }
        // apply writes asynchronously. Storing the bundle in state lets loadBundle return this
        // same object without reading preferences again.
        edit.apply();
        state = bundle;
    }

    /**
     * Returns the cached bundle in state when present. Otherwise it decodes the stored JSON once
     * and caches the result.
     */
    public final Bundle loadBundle() {
        if (state == null) {
            String array = ((PreferenceStore) cache).getPreferences().getString((String) owner, null);
            if (array != null) {
                try {
                    Bundle bundle = new Bundle();
                    JSONArray jsonArray = new JSONArray(array);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String name = jsonObject.getString("n");
                            String type = jsonObject.getString("t");
                            // A one-character string's hashCode is its char value, so 100, 108 and
                            // 115 preselect "d", "l" and "s" before equals confirms the match. The
                            // index then picks 0 for String, 1 for Double and 2 for Long.
                            int hashCode = type.hashCode();
                            int typeIndex = -1;
                            if (hashCode != 100) {
                                if (hashCode != 108) {
                                    if (hashCode == 115 && type.equals("s")) {
                                        typeIndex = 0;
                                    }
                                } else if (type.equals("l")) {
                                    typeIndex = 2;
                                }
                            } else if (type.equals("d")) {
                                typeIndex = 1;
                            }
                            if (typeIndex != 0) {
                                if (typeIndex != 1) {
                                    if (typeIndex != 2) {
                                        // An unknown tag is logged, and that entry is left out.
                                        AppServices appServices = (AppServices) ((PreferenceStore) cache).services;
                                        Diagnostics diagnostics = appServices.diagnostics;
                                        AppServices.ensureInitialized(diagnostics);
                                        diagnostics.warning.logWithValue(type, "Unrecognized persisted bundle type. Type");
                                    } else {
                                        String longText = jsonObject.getString("v");
                                        long parseLong = Long.parseLong(longText);
                                        bundle.putLong(name, parseLong);
                                    }
                                } else {
                                    String doubleText = jsonObject.getString("v");
                                    double parseDouble = Double.parseDouble(doubleText);
                                    bundle.putDouble(name, parseDouble);
                                }
                            } else {
                                String text = jsonObject.getString("v");
                                bundle.putString(name, text);
                            }
                        } catch (JSONException | NumberFormatException e) {
                            AppServices appServices = (AppServices) ((PreferenceStore) cache).services;
                            Diagnostics diagnostics = appServices.diagnostics;
                            AppServices.ensureInitialized(diagnostics);
                            diagnostics.warning.log("Error reading value from SharedPreferences. Value dropped");
                        }
                    }
                    state = bundle;
                } catch (JSONException exception) {
                    AppServices appServices = (AppServices) ((PreferenceStore) cache).services;
                    Diagnostics diagnostics = appServices.diagnostics;
                    AppServices.ensureInitialized(diagnostics);
                    diagnostics.warning.log("Error loading bundle from SharedPreferences. Values will be lost");
                }
            }
            // With no stored key, or after a failed parse, delegate acts as the default bundle. If
            // delegate is also null, null is returned and the next call reads preferences again.
            if (state == null) {
                state = delegate;
            }
        }

        return (Bundle) state;
    }

    /**
     * Passes the click to the framework ActionMode.Callback held in delegate, wrapping the handle
     * and the support menu item with owner as the Context.
     */
    @Override
    public final boolean onActionItemClicked2(ActionModeHandle actionModeHandle, MenuItem menuItem) {
        ActionMode.Callback menuWrapper = (ActionMode.Callback) delegate;
        ActionModeWrapper actionModeWrapper = getActionModeWrapper(actionModeHandle);
        Context context = (Context) owner;
        MenuItem menuItemWrapper = new MenuItemWrapperICS(context, (CompatMenuItem) menuItem);
        boolean handled = menuWrapper.onActionItemClicked(actionModeWrapper, menuItemWrapper);
        return handled;
    }

    @Override
    public final boolean onCreateActionMode2(ActionModeHandle actionModeHandle, MenuBuilder menuBuilder) {
        ActionMode.Callback menuWrapper = (ActionMode.Callback) delegate;
        ActionModeWrapper actionModeWrapper = getActionModeWrapper(actionModeHandle);
        Menu menuWrapper2 = getMenuWrapper(menuBuilder);
        boolean handled = menuWrapper.onCreateActionMode(actionModeWrapper, menuWrapper2);
        return handled;
    }

    @Override
    public final void onDestroyActionMode2(ActionModeHandle actionModeHandle) {
        ActionMode.Callback menuWrapper = (ActionMode.Callback) delegate;
        ActionModeWrapper actionModeWrapper = getActionModeWrapper(actionModeHandle);
        menuWrapper.onDestroyActionMode(actionModeWrapper);
    }

    @Override
    public final boolean onPrepareActionMode2(ActionModeHandle actionModeHandle, MenuBuilder menuBuilder) {
        ActionMode.Callback menuWrapper = (ActionMode.Callback) delegate;
        ActionModeWrapper actionModeWrapper = getActionModeWrapper(actionModeHandle);
        Menu menuWrapper2 = getMenuWrapper(menuBuilder);
        boolean handled = menuWrapper.onPrepareActionMode(actionModeWrapper, menuWrapper2);
        return handled;
    }

    /**
     * Searches the wrapper list in state by reference identity. An unseen handle gets a new
     * wrapper appended, so repeated callbacks for one action mode share a single wrapper.
     */
    public final ActionModeWrapper getActionModeWrapper(ActionModeHandle actionModeHandle) {
        ArrayList wrappers = (ArrayList) state;
        int size = wrappers.size();
        for (int index = 0; index < size; ++index) {
            ActionModeWrapper wrapper = (ActionModeWrapper) wrappers.get(index);
            if (wrapper != null && wrapper.handle == actionModeHandle) {
                return wrapper;
            }
        }
        ActionModeWrapper wrapper = new ActionModeWrapper((Context) owner, actionModeHandle);
        ((ArrayList) state).add(wrapper);
        return wrapper;
    }

    /**
     * cache holds a MenuMap keyed by MenuBuilder. A miss creates a MenuWrapperICS and stores it
     * for later calls.
     */
    public final Menu getMenuWrapper(MenuBuilder menuBuilder) {
        Menu menu = (Menu) ((MenuMap) cache).get(menuBuilder);
        if (menu == null) {
            menu = new MenuWrapperICS((Context) owner, menuBuilder);
            ((MenuMap) cache).put(menuBuilder, menu);
        }
        return menu;
    }

    // Replaces both dispatchers when the index or the adjusted request differs from theirs.
    public final void updateSyncToken(int syncToken, RequestContext request) {
        RequestContext adjusted;
        // A request whose uid equals the current placeholder uid in the LayoutEntry is rewritten
        // with the PLACEHOLDER key. A null request stays null.
        if (request != null) {
            LayoutEntry layoutEntry = (LayoutEntry) this.cache;
            // getClass here only forces a NullPointerException when cache is null.
            layoutEntry.getClass();
            Object placeholderUid = layoutEntry.current.uid;
            Object uid = request.uid;
            adjusted = request.withUid(placeholderUid != null && placeholderUid.equals(uid) ? ComposableKeyEnum.PLACEHOLDER : uid);
        } else {
            adjusted = null;
        }

        ((LayoutEntry) this.cache).getClass();

        SampleEventDispatcher dispatcher = (SampleEventDispatcher) this.delegate;
        // New objects reuse the listener lists of the LayoutEntry's base dispatcher and sink, so
        // only the index and context change. When both already match, the existing objects are
        // kept.
        if (dispatcher.index != syncToken || !MediaUtils.areEqual((RequestContext) dispatcher.context, adjusted)) {
            SampleEventDispatcher baseDispatcher = ((LayoutEntry) this.cache).sampleDispatcher;
            this.delegate = new SampleEventDispatcher((CopyOnWriteArrayList) baseDispatcher.listeners, syncToken, adjusted);
        }

        RequestSink sink = (RequestSink) this.state;
        if (sink.index != syncToken || !MediaUtils.areEqual(sink.context, adjusted)) {
            RequestSink baseSink = ((LayoutEntry) this.cache).requestSink;
            this.state = new RequestSink(baseSink.listeners, syncToken, adjusted);
        }
    }

    /**
     * Requires the mode 6 layout. Each statement is converted to a value and the scope in state is
     * checked. Function and macro values are evaluated by the Evaluator against the given scope.
     * The last result is returned, or UNDEFINED when no statements are passed.
     */
    public final ResultValue evaluateRules(LoadStateContinuation statementValue, Statement... statements) {
        ResultValue result = ResultValue.UNDEFINED;
        Registry expressionEvaluator = this;
        int i = 0, length = statements.length;
        while (i < length) {
            Statement statement = statements[i];
            result = ValueConverter.toValue(statement);
            LoadStateContinuation currentScope = (LoadStateContinuation) expressionEvaluator.state;
            ValueConverter.checkScope(currentScope);
            if ((result instanceof FunctionValue) || (result instanceof MacroValue)) {
                result = ((Evaluator) expressionEvaluator.owner).evaluate(statementValue, result);
            }
            i++;
        }
        return result;
    }


    /**
     * owner (execution) and cache (uiOrientation) are required, while delegate and state may be
     * null. Example: with both required fields missing, the message reads "Missing required
     * properties: execution uiOrientation".
     */
    public final ConfigModel buildConfig() {
        String missing = "";
        if (owner == null) {
            missing = " execution";
        }

        if (cache == null) {
            missing = missing.concat(" uiOrientation");
        }

        if (missing.isEmpty()) {
            Object delegate = this.delegate;
            Object state = this.state;
            Object cache = this.cache;
            ConfigModel config = new ConfigModel((ExecutionType) owner, (MutableState) delegate, (Boolean) state, (Integer) cache);
            return config;
        } else {
            StringBuilder message = new StringBuilder();
            message.append("Missing required properties:");
            message.append(missing);
            throw new IllegalStateException(message.toString());
        }
    }

    /**
     * baseAddress, size and name are required and cache may be null. Each missing name is appended
     * with a leading space, as in buildConfig.
     */
    public final MemoryRegion buildMemoryRegion() {
        String missing = "";
        if (owner == null) {
            missing = " baseAddress";
        }

        if (delegate == null) {
            missing = missing.concat(" size");
        }

        if (state == null) {
            missing = StringBuilderAppender.concat(missing, " name");
        }

        if (missing.isEmpty()) {
            return new MemoryRegion((Long) owner, (Long) delegate, (String) state, (String) cache);
        } else {
            StringBuilder message = new StringBuilder();
            message.append("Missing required properties:");
            message.append(missing);
            throw new IllegalStateException(message.toString());
        }
    }

    /**
     * Every request callback first calls updateSyncToken, so the sink or dispatcher matches this
     * token and request before the event goes out. Lifecycle events use the sink in state.
     */
    @Override
    public final void onRequestBegin(int syncToken, RequestContext request) {
        updateSyncToken(syncToken, request);
        ((RequestSink) state).dispatchBegin();
    }

    @Override
    public final void onRequestComplete(int syncToken, RequestContext request) {
        updateSyncToken(syncToken, request);
        ((RequestSink) state).dispatchComplete();
    }

    @Override
    public final void onRequestError(int syncToken, RequestContext request, RecordType recordType, DataSample sampleData, IOException error, boolean recordPending) {
        // Sample events go through the dispatcher in delegate, with the sample first passed
        // through adjustTimestamps.
        updateSyncToken(syncToken, request);
        ((SampleEventDispatcher) delegate).dispatchError(recordType, adjustTimestamps(sampleData), error, recordPending);
    }

    @Override
    public final void onRequestFailed(int syncToken, RequestContext request, Exception error) {
        updateSyncToken(syncToken, request);
        ((RequestSink) state).dispatchFailed(error);
    }

    @Override
    public final void onRequestPause(int syncToken, RequestContext request) {
        updateSyncToken(syncToken, request);
        ((RequestSink) state).dispatchPause();
    }

    @Override
    public final void onRequestRead(int syncToken, RequestContext request, RecordType recordType, DataSample sampleData) {
        updateSyncToken(syncToken, request);
        ((SampleEventDispatcher) delegate).dispatchRead(recordType, adjustTimestamps(sampleData));
    }

    @Override
    public final void onPayloadRecorded(int syncToken, RequestContext request, RecordType recordType, DataSample sampleData) {
        updateSyncToken(syncToken, request);
        ((SampleEventDispatcher) delegate).dispatchPayloadRecorded(recordType, adjustTimestamps(sampleData));
    }

    @Override
    public final void onRequestStep(int syncToken, RequestContext request, int stepCount) {
        updateSyncToken(syncToken, request);
        ((RequestSink) state).dispatchStep(stepCount);
    }

    @Override
    public final void onRequestWrite(int syncToken, RequestContext request, RecordType recordType, DataSample sampleData) {
        updateSyncToken(syncToken, request);
        ((SampleEventDispatcher) delegate).dispatchWrite(recordType, adjustTimestamps(sampleData));
    }

    @Override
    public final void onRequestRecorded(int syncToken, RequestContext request, DataSample sampleData) {
        updateSyncToken(syncToken, request);
        ((SampleEventDispatcher) delegate).dispatchRecorded(adjustTimestamps(sampleData));
    }


    @Override
    public final void onRequestSuccess(int syncToken, RequestContext request) {
        updateSyncToken(syncToken, request);
        ((RequestSink) state).dispatchSuccess();
    }


    /**
     * Returns the given sample when both times equal the values read here. Otherwise it builds a
     * new sample that copies type, track, format, reason and payload with those times.
     */
    public final DataSample adjustTimestamps(DataSample sampleData) {
        LayoutEntry layoutEntry = (LayoutEntry) this.cache;
        long startTime = sampleData.startTime;
        layoutEntry.getClass();
        ((LayoutEntry) this.cache).getClass();
        long originalStartTime = sampleData.startTime;
        long endTime = sampleData.endTime;
        if (startTime == originalStartTime && endTime == sampleData.endTime) {
            return sampleData;
        }
        int reason = sampleData.reason;
        Object payload = sampleData.payload;
        int type = sampleData.type;
        int track = sampleData.track;
        SampleFormat format = sampleData.format;
        return new DataSample(type, track, format, reason, payload, startTime, endTime);
    }

    /**
     * Leaves all four fields null, which the builders report as missing until callers set them.
     */
    public Registry() {
    }
}
