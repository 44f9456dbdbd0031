/*
 * Dispatches one decoded server message to the handler for its type: 1 to
 * AuthHandler.parseRegiterRes, 2 and 3 to the HeartHandler ping and pong parsers, 4 and 5 to the
 * ServiceHandler operate parsers; other types are ignored. Session calls doTask directly for types
 * below 4 and submits the rest to its pool, where run calls doTask. Any Throwable from a handler
 * is logged rather than thrown, so one bad message does not end a pool thread. When debug logging
 * is on, a run longer than the configured threshold is logged with its address and message.
 */
package com.belnefen.evm.protocol.client.transaction;

import com.belnefen.evm.protocol.client.auth.AuthHandler;
import com.belnefen.evm.protocol.client.heart.HeartHandler;
import com.belnefen.evm.protocol.client.message.EvmMessage;
import com.belnefen.evm.protocol.client.service.ServiceHandler;
import com.belnefen.evm.protocol.client.util.Config;

/**
 * 服务端消息处理分发
 */
public class Task implements Runnable
{
    private EvmMessage<?> message = null;
    private Session session = null;

    public EvmMessage<?> getMessage()
    {
        return message;
    }

    public Task(EvmMessage<?> message, Session session)
    {
        this.message = message;
        this.session = session;
    }

    public void doTask()
    {
        long start = System.nanoTime();

        try
        {
            switch (message.getType())
            {
                case 1:
                {
                    AuthHandler.parseRegiterRes((EvmMessage) this.message,this.session);
                    break;
                }
                case 2:
                {
                    HeartHandler.parsePing((EvmMessage) this.message,this.session);
                    break;
                }
                case 3:
                {
                    HeartHandler.parsePong((EvmMessage) this.message,this.session);
                    break;
                }
                case 4:
                {
                    ServiceHandler.parseOperateReq(this.message,this.session);
                    break;
                }
                case 5:
                {
                    ServiceHandler.parseOperateRes(this.message,this.session);
                    break;
                }
                default:
                {
                    break;
                }
            }
        }catch (Throwable e)
        {
            if(ServiceHandler.getLogger().isErrorEnabled())
                ServiceHandler.getLogger().error("run task error:"+e.toString(),e);
        }

        //调试信息
        long consume = System.nanoTime() - start;
        // The threshold is in milliseconds, converted to nanoseconds: 50 gives 50_000_000, so a 60
        // ms run is logged as "cost ms:60".
        if(consume > Config.getTimeConsume()*1000000 && ServiceHandler.getLogger().isDebugEnabled())
        {
            String remoteAddr = this.session.getRemoteAddress();
            long costMs = consume/1000000;
            String msg = this.message.toString();
            ServiceHandler.getLogger().debug("remoteAddr: "+remoteAddr+" cost ms:"+costMs+" msg:"+msg);
        }
    }

    @Override
    public void run()
    {
        // Pool runs and inline calls share doTask, so handling is the same on either path.
        doTask();
    }
}
