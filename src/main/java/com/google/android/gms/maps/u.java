/*
 * Creates a map view delegate lazily and holds back map-ready callbacks until it exists. Callers
 * register callbacks through a(OnMapReadyCallback), and while no delegate is available they are
 * queued in pendingCallbacks. Once the lifecycle base passes in a holder through zza, a() builds
 * an IMapViewDelegate from the stored context and options and wraps it with the container in an s.
 * It then gives that s to the holder, replays the queue and clears it.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.RemoteException;
import android.view.ViewGroup;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.dynamic.zze;
import com.google.android.gms.dynamic.zzf;
import com.google.android.gms.maps.internal.IMapViewDelegate;
import com.google.android.gms.maps.internal.zzy;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.List;

class u extends com.google.android.gms.dynamic.zza<s> {
   protected zzf<s> holder;
   private final ViewGroup container;
   private final Context context;
   private final GoogleMapOptions options;
   /**
    * Filled only while zzqj() returns null, and emptied once a delegate has been created.
    */
   private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();


   u(ViewGroup container, Context context, GoogleMapOptions options) {
      this.container = container;
      this.context = context;
      this.options = options;
   }

   public void a() {
      if(this.holder != null) {
         LifecycleDelegate delegate = this.zzqj();
         if(delegate == null) {
            try {
               MapsInitializer.initialize(this.context);
               IMapViewDelegate mapViewDelegate = zzy.zzay(this.context).zza(zze.zzw(this.context), this.options);
               if(mapViewDelegate != null) {
                  this.holder.zza(new s(this.container, mapViewDelegate));

                  // Hand over the callbacks queued before the map existed.
                  for(OnMapReadyCallback callback : this.pendingCallbacks) {
                     this.zzqj().getMapAsync(callback);
                  }

                  this.pendingCallbacks.clear();
               }
            } catch (RemoteException e) {
               // Remote failures are rethrown unchecked. A missing Play services install is
               // swallowed below, which leaves the delegate null and keeps the queued callbacks
               // for a later call to a().
               throw new RuntimeRemoteException(e);
            } catch (GooglePlayServicesNotAvailableException e) {
            }
         }
      }

   }

   public void a(OnMapReadyCallback callback) {
      if(this.zzqj() != null) {
         this.zzqj().getMapAsync(callback);
      } else {
         this.pendingCallbacks.add(callback);
      }
   }

   @Override
   protected void zza(zzf<s> holder) {
      // The holder must be stored first, because a() does nothing while holder is null.
      this.holder = holder;
      this.a();
   }

}
