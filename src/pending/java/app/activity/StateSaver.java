/*
 * Produces a Bundle of saved state from one of three sources, chosen by kind. Kind 0 records a
 * BaseActivity's ResultRegistry bookkeeping under fixed keys. Kind 1 flattens a Compose
 * SaveableStateRegistry's saved lists into parcelable array lists. Any other kind first copies the
 * current values of a SavedStateStore's flows and providers into its values map, then turns that
 * map into a Bundle through key-value pairs.
 */
package app.activity;

import app.camera.SavedStateStore;

import android.os.Bundle;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.util2.BundleBuilder;

import app.collections.MapUtils;

import kotlin.Pair;

import app.state.SavedStateProvider;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StateSaver implements SavedStateProvider {
    public final int kind;
    public final Object source;

    public StateSaver(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Bundle saveState() {
        switch (this.kind) {
        case 0:
            BaseActivity activity = (BaseActivity) this.source;
            Bundle bundle = new Bundle();
            ResultRegistry registry = activity.resultRegistry;
            LinkedHashMap linkedHashMap = registry.requestCodesByKey;
            // Codes and keys come from one LinkedHashMap, so both lists share its iteration order
            // and index i in one matches index i in the other.
            bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(linkedHashMap.values()));
            bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>((Collection) linkedHashMap.keySet()));
            bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(registry.launchedKeys));
            // Saves a copy of the pending-results bundle rather than the registry's own instance.
            bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(registry.pendingResults));
            return bundle;
        case 1:
            SaveableStateRegistry listRegistry = (SaveableStateRegistry) this.source;
            Map map = listRegistry.performSave();
            Bundle bundle2 = new Bundle();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String key = (String) entry.getKey();
                List value = (List) entry.getValue();
                // putParcelableArrayList needs an ArrayList, so any other List type is copied into
                // one, while an ArrayList goes in as is.
                bundle2.putParcelableArrayList(key,
                        value instanceof ArrayList ? (ArrayList) value : new ArrayList<>((Collection) value));
            }
            return bundle2;
        default:
            SavedStateStore store = (SavedStateStore) this.source;
            // Each flow's current value, then each provider's fresh saveState result, is written
            // into the store by key before the values map is read.
            for (Map.Entry entry2 : (Set<Map.Entry>) MapUtils.toMap((LinkedHashMap) store.flows).entrySet()) {
                store.set(((MutableStateFlow) (StateFlow) entry2.getValue()).getValue(), (String) entry2.getKey());
            }
            for (Map.Entry entry3 : (Set<Map.Entry>) MapUtils.toMap((LinkedHashMap) store.providers).entrySet()) {
                store.set(((SavedStateProvider) entry3.getValue()).saveState(), (String) entry3.getKey());
            }
            LinkedHashMap linkedHashMap2 = (LinkedHashMap) store.values;
            Pair[] pairs;
            // An empty map yields a zero-length array without allocating a list.
            if (linkedHashMap2.isEmpty()) {
                pairs = new Pair[0];
            } else {
                ArrayList arrayList2 = new ArrayList(linkedHashMap2.size());
                for (Map.Entry entry4 : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                    arrayList2.add(new Pair((String) entry4.getKey(), entry4.getValue()));
                }
                pairs = (Pair[]) arrayList2.toArray(new Pair[0]);
            }
            return BundleBuilder.bundleOf(Arrays.copyOf(pairs, pairs.length));
        }
    }
}
