/*
 * Copies socket options from another IoSessionConfig after the base class has copied its own
 * settings. If the source is an AbstractSocketConfig, each option is copied only when the source's
 * matching isXxxChanged method returns true. Those methods all return true here, so every option
 * is copied unless a subclass overrides them. Any other SocketSessionConfig has all options copied; a
 * source that is not a SocketSessionConfig passes on only the base settings.
 */
package unnamed;

import org.apache.mina.core.session.AbstractIoSessionConfig;
import org.apache.mina.core.session.IoSessionConfig;
import org.apache.mina.transport.socket.SocketSessionConfig;

public abstract class AbstractSocketConfig extends AbstractIoSessionConfig implements SocketSessionConfig {
    @Override
    public void setAll(IoSessionConfig instance) {
        super.setAll(instance);
        if (instance instanceof SocketSessionConfig) {
            if (instance instanceof AbstractSocketConfig) {
                // copy only the options the source reports as changed
                AbstractSocketConfig soConfig = (AbstractSocketConfig) instance;
                if (soConfig.isKeepAliveChanged()) {
                    setKeepAlive(soConfig.isKeepAlive());
                }
                if (soConfig.isOobInlineChanged()) {
                    setOobInline(soConfig.isOobInline());
                }
                if (soConfig.isReceiveBufferSizeChanged()) {
                    setReceiveBufferSize(soConfig.getReceiveBufferSize());
                }
                if (soConfig.isReuseAddressChanged()) {
                    setReuseAddress(soConfig.isReuseAddress());
                }
                if (soConfig.isSendBufferSizeChanged()) {
                    setSendBufferSize(soConfig.getSendBufferSize());
                }
                if (soConfig.isSoLingerChanged()) {
                    setSoLinger(soConfig.getSoLinger());
                }
                if (soConfig.isTcpNoDelayChanged()) {
                    setTcpNoDelay(soConfig.isTcpNoDelay());
                }
                // In both branches the traffic class is set only when it differs from the current
                // value, so an equal value causes no setter call.
                if (soConfig.isTrafficClassChanged() && getTrafficClass() != soConfig.getTrafficClass()) {
                    setTrafficClass(soConfig.getTrafficClass());
                }
            } else {
                // A plain SocketSessionConfig has no change flags, so all of its values, defaults
                // included, overwrite this instance's options.
                SocketSessionConfig soConfig2 = (SocketSessionConfig) instance;
                setKeepAlive(soConfig2.isKeepAlive());
                setOobInline(soConfig2.isOobInline());
                setReceiveBufferSize(soConfig2.getReceiveBufferSize());
                setReuseAddress(soConfig2.isReuseAddress());
                setSendBufferSize(soConfig2.getSendBufferSize());
                setSoLinger(soConfig2.getSoLinger());
                setTcpNoDelay(soConfig2.isTcpNoDelay());
                if (getTrafficClass() != soConfig2.getTrafficClass()) {
                    setTrafficClass(soConfig2.getTrafficClass());
                }
            }
        }
    }

    /**
     * Returns true by default. A subclass can return false so that setAll keeps this instance's
     * own keep-alive value.
     */
    public boolean isKeepAliveChanged() {
        return true;
    }

    public boolean isOobInlineChanged() {
        return true;
    }

    public boolean isReceiveBufferSizeChanged() {
        return true;
    }

    public boolean isReuseAddressChanged() {
        return true;
    }

    public boolean isSendBufferSizeChanged() {
        return true;
    }

    public boolean isSoLingerChanged() {
        return true;
    }

    public boolean isTcpNoDelayChanged() {
        return true;
    }

    public boolean isTrafficClassChanged() {
        return true;
    }
}
