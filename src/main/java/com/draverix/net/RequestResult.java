package com.draverix.net;

/**
 * Callback of the old request helpers: each request carries a numeric tag, and the answer's body
 * comes back through one of these two methods with that tag.
 */
public interface RequestResult {

    void rr_success(String value, int tag);

    void rr_error(String value, int tag);
}
