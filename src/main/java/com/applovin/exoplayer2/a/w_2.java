/*
 * Bundles three captured objects and reinterprets them as different types depending on which
 * callback interface it is invoked through. As an event-store function it writes one transport
 * event, with its context, payload chunks and metadata, to SQLite. As a critical section it
 * persists an event and then asks for upload work to be scheduled. As a success listener it sends
 * a campaign analytics event built from an id. The remaining two callbacks forward the captured
 * objects to static handlers, and the three fields are the only state these paths share.
 */
package com.applovin.exoplayer2.a;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.impl.mediation.debugger.ui.d.d_2;
import com.google.android.gms.tasks.OnSuccessListener;

import analytics.CampaignAnalytics;
import analytics.EventType;
import analytics.UserEvent;

import eventstore.EventStore;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import logging.DroppedEvent;

import messaging.MetricsLogger;

import model.InAppMessage;

import priority.PriorityMapping;

import scheduling.EventScheduler;

import synchronization.SyncGuard;

import transmission.TransportSink;

import transport.TransportContext;
import transport.TransportEvent;

public final class w_2 implements p_2.a_2, d_2.a_2, SyncGuard.CriticalSection, EventStore.DatabaseFunction, OnSuccessListener {
    /**
     * Each method casts c, d and e to its own types, so an instance must be built with objects
     * that match the callback that will run; a mismatch throws ClassCastException.
     */
    public final Object c;
    public final Object d;
    public final Object e;

    @Override // eventstore.EventStore.DatabaseFunction
    public final Object apply(Object input) {
        EventStore store = (EventStore) this.c;
        TransportEvent event = (TransportEvent) this.d;
        TransportContext transportContext = (TransportContext) this.e;
        SQLiteDatabase database = (SQLiteDatabase) input;
        // The current file size is page_count times page_size, both read through the store's own
        // database handle; for example, 2,000 pages of 4,096 bytes come to 8,192,000 bytes.
        long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
        long pageSize = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();
        long maxStorageSize = store.config.getMaxStorageSizeInBytes();
        // At or above the configured limit, one drop is recorded with CACHE_FULL and -1 is
        // returned before any row is written.
        if (pageCount * pageSize >= maxStorageSize) {
            store.recordLogEventDropped(1L, DroppedEvent.Reason.CACHE_FULL, event.getTransportName());
            return -1L;
        }
        // A context already present in transport_contexts is reused; otherwise a new row is
        // inserted with next_request_ms 0, and its generated row id becomes the context id.
        Long existingContextId = store.getTransportContextId(database, transportContext);
        long contextId;
        if (existingContextId != null) {
            contextId = existingContextId;
        } else {
            ContentValues contentValues = new ContentValues();
            contentValues.put("backend_name", transportContext.getBackendName());
            contentValues.put("priority", Integer.valueOf(PriorityMapping.toInt(transportContext.getPriority())));
            contentValues.put("next_request_ms", (Integer) 0);
            if (transportContext.getExtras() != null) {
                // Extras are stored as Base64 text with flags 0 (Base64.DEFAULT), and the column
                // is left out when they are null.
                contentValues.put("extras", Base64.encodeToString(transportContext.getExtras(), 0));
            }
            contextId = database.insert("transport_contexts", null, contentValues);
        }
        int maxBlobSize = store.config.getMaxBlobByteSizePerRow();
        byte[] payloadBytes = event.getEncodedPayload().bytes;
        // A payload exactly as long as the limit still counts as inline.
        boolean inline = payloadBytes.length <= maxBlobSize;
        ContentValues eventValues = new ContentValues();
        eventValues.put("context_id", Long.valueOf(contextId));
        eventValues.put("transport_name", event.getTransportName());
        eventValues.put("timestamp_ms", Long.valueOf(event.getEventMillis()));
        eventValues.put("uptime_ms", Long.valueOf(event.getUptimeMillis()));
        eventValues.put("payload_encoding", event.getEncodedPayload().encoding.name);
        eventValues.put("code", event.getCode());
        eventValues.put("num_attempts", (Integer) 0);
        eventValues.put("inline", Boolean.valueOf(inline));
        // A non-inline event keeps an empty payload column, and its bytes go to event_payloads
        // instead.
        eventValues.put("payload", inline ? payloadBytes : new byte[0]);
        // The event row is inserted first because its row id is what links the chunk and metadata
        // rows to it.
        long eventId = database.insert("events", null, eventValues);
        if (!inline) {
            // Payloads over the per-row limit are stored in numbered chunks.
            int chunkCount = (int) Math.ceil(((double) payloadBytes.length) / ((double) maxBlobSize));
            int sequence = 1;
            while (sequence <= chunkCount) {
                byte[] chunk = Arrays.copyOfRange(payloadBytes, (sequence - 1) * maxBlobSize, Math.min(sequence * maxBlobSize, payloadBytes.length));
                ContentValues payloadValues = new ContentValues();
                payloadValues.put("event_id", Long.valueOf(eventId));
                payloadValues.put("sequence_num", Integer.valueOf(sequence));
                payloadValues.put("bytes", chunk);
                database.insert("event_payloads", null, payloadValues);
                sequence++;
            }
        }
        // One event_metadata row is written per metadata entry, each keyed by the new event id.
        for (Map.Entry<String, String> entry : Collections.unmodifiableMap(event.getMetadata()).entrySet()) {
            ContentValues metadataValues = new ContentValues();
            metadataValues.put("event_id", Long.valueOf(eventId));
            metadataValues.put("name", entry.getKey());
            metadataValues.put("value", entry.getValue());
            database.insert("event_metadata", null, metadataValues);
        }
        // The result is the boxed event row id; the early exit above returns -1 as a Long instead.
        return Long.valueOf(eventId);
    }

    /**
     * Stores the objects in argument order; which of the five callbacks later reads them decides
     * how they are cast.
     */
    public w_2(Object first, Object second, Object third) {
        this.c = first;
        this.d = second;
        this.e = third;
    }

    @Override // synchronization.SyncGuard.CriticalSection
    public final Object execute() {
        EventScheduler scheduler = (EventScheduler) this.c;
        TransportContext transportContext = (TransportContext) this.d;
        TransportEvent event = (TransportEvent) this.e;
        // Persisting comes first, so the event is already stored when scheduling for its context
        // is requested; the value 1 is passed through unchanged.
        scheduler.eventStore.persist(transportContext, event);
        scheduler.workScheduler.schedule(transportContext, 1);
        return null;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        MetricsLogger logger = (MetricsLogger) this.c;
        InAppMessage message = (InAppMessage) this.d;
        UserEvent.Kind kind = (UserEvent.Kind) this.e;
        // The success result is taken as a String id and combined with the captured message to
        // build the analytics event.
        String id = (String) result;
        MetricsLogger.Sink sink = logger.sink;
        // The event type is looked up in the static EVENT_TYPES map using the captured kind.
        EventType eventType = MetricsLogger.EVENT_TYPES.get(kind);
        com.google.protobuf.n_2.a_2 builder = logger.newEventBuilder(message, id);
        builder.t();
        CampaignAnalytics.setEventType((CampaignAnalytics) builder.d, eventType);
        ((TransportSink) sink).send(((CampaignAnalytics) builder.r()).q());
    }

    @Override // com.applovin.impl.mediation.debugger.ui.d.d_2.a_2
    public final void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 row,
            com.applovin.impl.mediation.debugger.ui.d.c_2 cell) {
        // Forwards the three captured objects, followed by the clicked row and cell, to a static
        // handler.
        com.applovin.impl.mediation.debugger.ui.a.c_2.a((com.applovin.impl.mediation.debugger.ui.a.c_2) this.c,
                (com.applovin.impl.sdk.o_2) this.d, (com.applovin.impl.mediation.debugger.b.a.a_2) this.e, row, cell);
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        // Forwards the three captured objects, together with the listener cast to b_2, to a_2.r.
        a_2.r((b_2.a_2) this.c, (j_2) this.d, (com.applovin.exoplayer2.h.m_2) this.e, (b_2) listener);
    }
}
