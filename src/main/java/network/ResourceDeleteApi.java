package network;

import Ah.J_2;

import bh.A_2;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Url;

public interface ResourceDeleteApi {
    /**
     * The caller passes the complete address of the resource to delete.
     */
    @DELETE
    J_2<Response<A_2>> deleteResource(@Url String url);
}
