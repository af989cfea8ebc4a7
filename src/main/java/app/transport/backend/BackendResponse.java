/*
 * Immutable value pairing a status code with a wait time in milliseconds, with equals, hashCode
 * and toString all based on both fields.
 */
package app.transport.backend;

import pd.j_2;

public final class BackendResponse
{
    public final long nextRequestWaitMillis;
    public final int status;
    
    public BackendResponse(final int status, final long nextRequestWaitMillis) {
        // Status 0 is treated as absent and rejected with a NullPointerException, so a constructed
        // instance always has a nonzero status.
        if (status != 0) {
            this.status = status;
            this.nextRequestWaitMillis = nextRequestWaitMillis;
            return;
        }
        throw new NullPointerException("Null status");
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BackendResponse) {
            final BackendResponse other = (BackendResponse)o;
            if (!s.h_2.b(this.status, other.status) || this.nextRequestWaitMillis != other.nextRequestWaitMillis) {
                return false;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        final int statusHash = s.h_2.d(this.status);
        final long nextRequestWaitMillis = this.nextRequestWaitMillis;
        // 0xF4243 is 1000003, so this is (1000003 ^ statusHash) * 1000003 xored with the long
        // folded to 32 bits. For example, a wait of 4294967297 gives (2^32 + 1) ^ 1 = 2^32, whose
        // int cast is 0.
        return (statusHash ^ 0xF4243) * 1000003 ^ (int)(nextRequestWaitMillis ^ nextRequestWaitMillis >>> 32);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("BackendResponse{status=");
        sb.append(j_2.v(this.status));
        sb.append(", nextRequestWaitMillis=");
        return a1.j_2.o(sb, this.nextRequestWaitMillis, "}");
    }
}
